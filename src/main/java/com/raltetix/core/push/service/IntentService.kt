/*
 * Receives GTIntentService callbacks, and only transparent messages do work: their payload bytes
 * are parsed as JSON into a PushDataBean and posted as a system notification. Tapping that
 * notification opens PushActivity with the same bean as a Serializable extra. All other callbacks
 * only log. showNotify sets up the channel, then the PendingIntent, then the notification, and
 * every call posts under the same notification id.
 */
package com.raltetix.core.push.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.raltetix.core.R
import com.raltetix.core.bean.PushDataBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.push.PushActivity
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import java.util.Random

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 *
 */
class IntentService : GTIntentService() {
    private val TAG = "IntentService"

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        LogUtils.i(TAG, "onReceiveMessageData")
        val payload = msg?.payload
        if (payload == null) LogUtils.i(TAG, "receiver payload = null") else {
            // Kotlin's String(ByteArray) decodes the payload bytes as UTF-8.
            val data = String(payload)
            LogUtils.d(TAG, "receiver payload = $data")
            // The parsed bean is passed on as a Serializable extra, so PushActivity reads it
            // without parsing JSON again.
            val pushData = Gson().fromJson(data, PushDataBean::class.java)
            showNotify(pushData)
        }
    }

    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        LogUtils.i(TAG, "onNotificationMessageArrived " + "title=" + message?.title + ", description=" + message?.content + " ")
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        LogUtils.i(TAG, "onReceiveServicePid")
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        LogUtils.i(TAG, "onNotificationMessageClicked")
    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {
        LogUtils.i(TAG, "onReceiveCommandResult")
    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        LogUtils.i(TAG, "onReceiveClientId")
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtils.i(TAG, "onReceiveOnlineState")
    }

    private fun showNotify(data: PushDataBean) {
        LogUtils.i(TAG, "showNotify.data=$data")
        val rnd = Random()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // leaves it in place, so calling this on every push is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.lightColor = Color.GREEN
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
            builder = NotificationCompat.Builder(this, "default")
        } else {
            // Before API 26 the builder takes no channel id.
            builder = NotificationCompat.Builder(this)
        }
        val intent = Intent(this, PushActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP makes the system reuse a PushActivity already on top instead
        // of stacking another one.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val bundle = Bundle()
        bundle.putSerializable("INTENT_PUSH_DATA", data)
        intent.putExtras(bundle)
        // A random request code keeps each PendingIntent distinct. Intents that differ only in
        // their extras would otherwise match, and an earlier notification's bean could be reused.
        val pendingIntent = PendingIntent.getActivity(this, rnd.nextInt(), intent, 0)
        builder.setContentTitle(data.title)
                .setContentText(data.content)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.push)
        val notification: Notification = builder.build()
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // The fixed id 1 means a newer push replaces any notification still shown from an earlier
        // one.
        notificationManager.notify(1, notification)
    }

}
