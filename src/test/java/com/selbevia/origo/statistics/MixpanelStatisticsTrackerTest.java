/*
 * Tests the Mixpanel statistics tracker under Robolectric. A fresh tracker is built before each
 * test, and its effects are read back from the Mixpanel instance and OrigoSecurePrefs. Each test
 * calls one reporter method and asserts on that state: the user's distinct id, event timing, super
 * properties, the stored token hash, and the count.
 */
package com.selbevia.origo.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoMobileKey;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.util.HashUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MixpanelStatisticsTrackerTest {
  private Context app;

  private StatisticsReporter tracker;

  private MixpanelAPI mixpanel;

  @Before
  public void createTracker() {
    app = RuntimeEnvironment.getApplication();
    tracker = new MixpanelStatisticsTracker(app, "project-token", "user-1", "1.0", "2.0");
    // The tracker's Mixpanel token is a protected string, blank here.
    mixpanel = MixpanelAPI.getInstance(app, "", false);
  }

  @Test
  public void constructionIdentifiesTheMixpanelUser() {
    assertNotNull(mixpanel.getDistinctId());
    // Construction is expected to identify the people profile with the same distinct id that
    // events use.
    assertEquals(mixpanel.getDistinctId(), mixpanel.getPeople().getDistinctId());
  }

  @Test
  public void filterByTypeTimesTheEvent() throws InterruptedException {
    tracker.filterByType(() -> "Door Opened");
    // Mixpanel counts the elapsed time in whole seconds.
    Thread.sleep(1100);

    // A shorter sleep could leave the elapsed time at 0 and fail this check.
    assertTrue(mixpanel.eventElapsedTime("Door Opened") >= 1);
  }

  @Test
  public void setUserIdRegistersTheUpperCasedIdAndNullDoesNothing() throws Exception {
    // The null call must come first, while there are no super properties yet. Only then does a
    // length of 0 prove that null registers nothing.
    tracker.setUserId(null);
    assertEquals(0, mixpanel.getSuperProperties().length());

    tracker.setUserId("user-1");
    // "user-1" is expected back upper-cased as "USER-1".
    assertEquals("USER-1", mixpanel.getSuperProperties().get(""));
  }

  @Test
  public void saveTokenStoresTheHashedToken() {
    tracker.saveToken("token-1");

    // Comparing against HashUtil shows the stored value is the digest, not the raw token.
    assertEquals(HashUtil.hash("token-1"), OrigoSecurePrefs.readSecureData());
  }

  @Test
  public void collectKeyIdentifiersWalksKeysWithAndWithoutIdentifiers() {
    // Covers a key with both identifiers and one with neither, on an endpoint whose info is null.
    tracker.collectKeyIdentifiers(new OrigoMobileKeys(Arrays.asList(
        new OrigoMobileKey("ext-1", new OrigoAdditionalMetadata("serial-1")),
        new OrigoMobileKey(null, new OrigoAdditionalMetadata(null))), "endpoint-1", null));
    // The test has no throws clause, so collectKeyIdentifiers cannot declare this checked
    // exception. The test passes only if the call returns without throwing.
    tracker.collectKeyIdentifiers(new OrigoMobileKeys(null, null, null) {
      @Override
      public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        throw new OrigoMobileKeysException("Endpoint is not set up");
      }
    });
  }

  @Test
  public void countAndReset() {
    // count() is expected to return 5000 before reset; reset is only checked not to throw.
    assertEquals(5000, tracker.count());
    tracker.reset();
  }
}
