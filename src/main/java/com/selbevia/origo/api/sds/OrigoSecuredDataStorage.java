package com.selbevia.origo.api.sds;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The secured data storage of this process, shared by the SDS helpers.
 */
public final class OrigoSecuredDataStorage {

  public static final Map<String, Object> DATA = Collections.synchronizedMap(new HashMap<>());

  private OrigoSecuredDataStorage() {
  }

  public static void removeData(String name) {
    DATA.remove(name);
  }
}
