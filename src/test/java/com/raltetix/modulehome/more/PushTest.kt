/*
 * Feeds pass-through push payloads to IntentService and follows the resulting notification.
 * deliverAndTap expects notification id 1, titled as in the payload, whose content intent targets
 * PushActivity, and starts that activity with it. Each test then checks which screen PushActivity
 * started. It also checks the extras carried over from the payload's id, articleType and
 * isContainClassify.
 */
package com.raltetix.modulehome.more

import android.app.NotificationManager
import android.content.Context
import com.igexin.sdk.message.GTTransmitMessage
import com.raltetix.core.push.PushActivity
import com.raltetix.core.push.service.IntentService
import com.raltetix.modulehome.activity.ZhuantiNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : MoreTestBase() {

    /** Delivers a pass-through payload, then taps the notification it became. */
    private fun deliverAndTap(json: String) {
        val service = Robolectric.setupService(IntentService::class.java)
        service.deliver(GTTransmitMessage(json.toByteArray()))
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(nm).getNotification(1)
        assertNotNull("no notification", notification)
        // The title asserted here matches the title field of both payloads used below.
        assertEquals("早间新闻", shadowOf(notification).contentTitle.toString())
        // savedIntent is the Intent wrapped in the notification's PendingIntent, so launching it
        // acts like a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(PushActivity::class.java, tap).setup()
    }

    @Test
    fun articlePushOpensTheArticle() {
        deliverAndTap("""{"type":2,"id":104,"articleType":8,"isContainClassify":false,"title":"早间新闻","content":"早间新闻播报"}""")
        val intent = nextStarted("com.raltetix.modulehome.activity.NewsDetailActivity")
        // The payload's articleType 8 arrives as the "type" extra.
        assertEquals(104, intent.getIntExtra("id", 0))
        assertEquals(8, intent.getIntExtra("type", 0))
    }

    @Test
    fun topicPushOpensTheTopic() {
        deliverAndTap("""{"type":2,"id":116,"articleType":16,"isContainClassify":true,"title":"早间新闻","content":"专题"}""")
        // With articleType 16 and isContainClassify true, the push opens ZhuantiNewsActivity
        // instead of the detail screen.
        val intent = nextStarted(ZhuantiNewsActivity::class.java)
        assertEquals(116, intent.getIntExtra("id", 0))
        assertEquals(true, intent.getBooleanExtra("isContainClassify", false))
    }
}
