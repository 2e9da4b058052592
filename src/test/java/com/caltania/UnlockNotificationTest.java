/*
 * Checks under Robolectric what UnlockNotification.create returns and what it registers. The
 * notification must be on the "unlock" channel, titled "Cove" with big-text title "Ready To
 * Unlock", alert only once, be hidden on the lock screen and use the white logo icon. The channel
 * must be registered at low importance.
 */
package com.caltania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnlockNotificationTest {

  @Test
  public void createBuildsTheUnlockNotificationOnItsRegisteredChannel() {
    Context app = RuntimeEnvironment.getApplication();
    Notification notification = new UnlockNotification().create(new ReactApplicationContext(app));

    assertEquals("unlock", notification.getChannelId());
    assertEquals("Cove", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
    assertEquals("Ready To Unlock", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE_BIG).toString());
    // The bitmask test passes only if the only-alert-once flag is set.
    assertTrue((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    // VISIBILITY_SECRET keeps the notification entirely off a secure lock screen.
    assertEquals(Notification.VISIBILITY_SECRET, notification.visibility);
    assertEquals(R.drawable.assa_seoslogo_white, notification.icon);
    // Beyond matching the id, this proves the drawable actually resolves in the app's resources.
    assertNotNull(app.getResources().getDrawable(R.drawable.assa_seoslogo_white, null));
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // getNotificationChannel returns null for an unregistered channel, so a missing channel fails
    // here with a NullPointerException rather than an assertion message.
    assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("unlock").getImportance());
  }
}
