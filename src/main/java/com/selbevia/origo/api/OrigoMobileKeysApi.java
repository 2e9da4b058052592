package com.selbevia.origo.api;

import java.util.ArrayList;

/**
 * The SDK's entry point, one per process.
 */
public final class OrigoMobileKeysApi {
  private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();

  private final OrigoMobileKeys mobileKeys = new OrigoMobileKeys(new ArrayList<>(), null, null);

  private Integer customerRating;

  private String customerFeedback;

  private OrigoMobileKeysApi() {
  }

  public static OrigoMobileKeysApi getInstance() {
    return INSTANCE;
  }

  public OrigoMobileKeys getMobileKeys() {
    return mobileKeys;
  }

  /**
   * @return the rating the customer gave, or null when none is given
   */
  public Integer getCustomerRating() {
    return customerRating;
  }

  /**
   * @return the feedback the customer gave, or null when none is given
   */
  public String getCustomerFeedback() {
    return customerFeedback;
  }
}
