/*
 * Builds a low-importance notification titled "Ready To Unlock", registering its "unlock" channel
 * before building so the channel ID the builder uses exists.
 */
package com.caltania

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import com.facebook.react.bridge.ReactApplicationContext

class UnlockNotification {
  val CHANNEL_ID = "unlock"


  fun createNotificationChannel(context: ReactApplicationContext) {
    val name = "HID cove example app test"
    // IMPORTANCE_LOW shows the notification without sound, and once the channel exists, the system
    // ignores later importance changes made through this call.
    val importance = NotificationManager.IMPORTANCE_LOW
    val channel = NotificationChannel(CHANNEL_ID, name , importance)

    // Register the channel with the system
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)

  }


  fun create(context: ReactApplicationContext): Notification {
    // Registering first matters because a notification posted to an unregistered channel is not
    // shown, and re-registering an existing ID only updates it.
    createNotificationChannel(context)

    return NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(R.drawable.assa_seoslogo_white)
      .setContentTitle("Cove")
      .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle("Ready To Unlock"))
      .setOnlyAlertOnce(true)
      .setVisibility(NotificationCompat.VISIBILITY_SECRET)
      .build()

  }

  fun UnlockNotification() {}
}
