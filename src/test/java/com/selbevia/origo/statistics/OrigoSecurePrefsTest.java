/*
 * Checks OrigoSecurePrefs' two storage paths. storeSecureString is read back unchanged by
 * readSecureValue, while storeSecureValue keeps only the SHA-256 hex of its input, read by
 * readSecureData.
 */
package com.selbevia.origo.statistics;

import static org.junit.Assert.assertEquals;

import com.selbevia.origo.util.HashUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrigoSecurePrefsTest {

  @Test
  public void secureStringIsReadBackFromSecuredStorage() {
    OrigoSecurePrefs.storeSecureString("secret-1");

    assertEquals("secret-1", OrigoSecurePrefs.readSecureValue());
  }

  @Test
  public void secureValueIsKeptHashed() {
    OrigoSecurePrefs.storeSecureValue("token-1");

    assertEquals(HashUtil.hash("token-1"), OrigoSecurePrefs.readSecureData());
    // SHA-256 yields 32 bytes at two hex characters each, hence 64.
    assertEquals(64, OrigoSecurePrefs.readSecureData().length());
  }
}
