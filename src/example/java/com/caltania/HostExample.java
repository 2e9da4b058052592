/*
 * Runs the host side under Robolectric against the app context, wrapped for React Native. It
 * builds the unlock notification and prints its channel, titles, visibility and alert-once flag,
 * and whether the "unlock" channel exists. It then builds a plain event and a Mel event, and
 * drives a Mixpanel statistics tracker through timing, user id, token, key identifiers, count and
 * reset, printing what lands in Mixpanel and secured storage. Last, it does a secure string round
 * trip.
 */
package com.caltania;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoMobileKey;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.statistics.DefaultStatisticsEvent;
import com.selbevia.origo.statistics.MelStatisticsEvent;
import com.selbevia.origo.statistics.MixpanelStatisticsTracker;
import com.selbevia.origo.statistics.OrigoSecurePrefs;
import com.selbevia.origo.statistics.StatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;
import com.selbevia.origo.statistics.StatisticsReporter;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part under Robolectric: the React Native app's context, the SDK's caller.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

  @Test
  public void run() {
    Context app = RuntimeEnvironment.getApplication();
    ReactApplicationContext context = new ReactApplicationContext(app);

    // The notification is built before the "unlock" channel is looked up, because the notification
    // test expects create to register that channel.
    Notification notification = new UnlockNotification().create(context);
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    System.out.println("notification channel: " + notification.getChannelId());
    System.out.println("title: " + notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE));
    System.out.println("big-text title: " + notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE_BIG));
    System.out.println("visibility: " + notification.visibility);
    // A non-zero result of the mask means the only-alert-once bit is set.
    System.out.println("only alert once: " + ((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0));
    System.out.println("channel 'unlock' registered: " + (manager.getNotificationChannel("unlock") != null));

    // EventType's single method is eventName, so a lambda implements it; the same instance is
    // later passed to filterByType.
    StatisticsEvent.EventType opened = () -> "Door Opened";
    DefaultStatisticsEvent event = new DefaultStatisticsEvent(opened, new SimpleEntry<>("door", "front"));
    System.out.println("event " + event.getEventType().eventName() + ": " + event.getAttributes());
    // DEFAULT_ATTRIBUTES is a static map shared by every Mel event, and nothing here clears it. It
    // has to be filled before finish(), which copies it into the event, so "app" appears in the
    // printed attributes.
    StatisticsMelEvent.DEFAULT_ATTRIBUTES.put("app", "cove");
    // StatisticsMelEvent.EventType declares no methods, so an empty anonymous class satisfies it.
    MelStatisticsEvent melEvent = new MelStatisticsEvent(new StatisticsMelEvent.EventType() { },
        new SimpleEntry<>("reader", "r1"));
    melEvent.finish();
    System.out.println("mel event after finish: " + melEvent.getAttributes());

    StatisticsReporter tracker = new MixpanelStatisticsTracker(app, "project-token", "user-1", "1.0", "2.0");
    MixpanelAPI mixpanel = MixpanelAPI.getInstance(app, "", false);
    // Per the tracker test, this starts Mixpanel's elapsed-time timer for "Door Opened".
    tracker.filterByType(opened);
    // The tracker test expects the id to be registered upper-cased as a super property, which the
    // next line prints.
    tracker.setUserId("user-1");
    System.out.println("super properties: " + mixpanel.getSuperProperties());
    // The tracker test expects the token's SHA-256 hex, 64 characters, in secured storage rather
    // than the raw token.
    tracker.saveToken("token-1");
    System.out.println("hashed token in secured storage: " + OrigoSecurePrefs.readSecureData());
    // The second key has a null external id and a null serial. The endpoint info is null, so
    // getEndpointInfo() on this object throws OrigoMobileKeysException.
    tracker.collectKeyIdentifiers(new OrigoMobileKeys(Arrays.asList(
        new OrigoMobileKey("ext-1", new OrigoAdditionalMetadata("serial-1")),
        new OrigoMobileKey(null, new OrigoAdditionalMetadata(null))), "endpoint-1", null));
    System.out.println("count: " + tracker.count());
    tracker.reset();
    System.out.println("distinct id: " + mixpanel.getDistinctId());

    // The prefs test expects readSecureValue to return this exact string.
    OrigoSecurePrefs.storeSecureString("secret-1");
    System.out.println("secure value: " + OrigoSecurePrefs.readSecureValue());
  }
}
