/*
 * Robolectric tests that drive the user settings screen after a login and check each edit on both
 * sides: in the server state read through user(), and in UserInfoManager where that is asserted.
 * Most steps follow one pattern. A row is clicked, and the activity it starts for a result is
 * either built from that intent or answered with receiveResult. Then waitFor polls until the
 * server state changes. dialogClick and dialogConfirm press a button in the latest ShadowDialog
 * and drain the main looper, so the dialog's listeners have run before the next assertion.
 */
package com.raltetix.modulelogin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.modulelogin.activity.UserNameActivity
import com.raltetix.modulelogin.activity.UserSettingActivity
import com.raltetix.stub.State
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserSettingTest : AccountTestBase() {

    /**
     * Looks the text up only inside the decor view of the most recently shown dialog. The main
     * looper is then idled so the click's posted work finishes before the caller goes on.
     */
    private fun dialogClick(text: String) {
        text(ShadowDialog.getLatestDialog().window!!.decorView, text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the account from the server state on every call rather than keeping it, so a check
     * after a save sees what was stored. After the account is closed it gives null.
     */
    private fun user() = server.state().userByMobile("13800000001")

    /**
     * Logs in before the activity is built, so the screen's setup already finds a token. setup()
     * runs create, start and resume before the instance is returned.
     */
    private fun open(): UserSettingActivity {
        loginAs("13800000001", "abc123")
        return Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
    }

    @Test
    fun nicknameGenderAndHeadImage() {
        val a = open()
        click(a, "小明")
        // The name row starts UserNameActivity for a result. Its intent is reused to build that
        // screen with the same extras, and again at the receiveResult step to answer the request.
        val forName = shadowOf(a).nextStartedActivityForResult
        val n = Robolectric.buildActivity(UserNameActivity::class.java, forName.intent).setup().get()
        // An empty name must be refused with a toast and leave the screen open. Only the second,
        // non-empty save is expected to finish it.
        n.findViewById<android.widget.EditText>(R.id.et_name).setText("")
        click(n, n.getString(R.string.login_save))
        assertEquals("昵称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        n.findViewById<android.widget.EditText>(R.id.et_name).setText("小明明")
        click(n, n.getString(R.string.login_save))
        // Saving goes to the server asynchronously, so the test polls for the screen finishing
        // instead of checking right after the click.
        waitFor("name saved") { n.isFinishing }
        // Robolectric does not pass results between two separately built activities. The name
        // screen's result intent is handed to the settings screen by hand.
        shadowOf(a).receiveResult(forName.intent, Activity.RESULT_OK, shadowOf(n).resultIntent)
        assertEquals("小明明", State.str(user(), "nickName"))

        // The gender row is found by the male label, which the test account starts with. Picking
        // the female option must store 2 on the server. The next two checks show the gender save
        // kept the new nickname both on the server and locally.
        click(a, a.getString(R.string.login_male))
        dialogClick(a.getString(R.string.login_female))
        waitFor("gender saved") { State.num(user(), "gender") == 2 }
        assertEquals("小明明", State.str(user(), "nickName"))
        assertEquals("小明明", UserInfoManager.getUserInfo()!!.nickName)

        // Storage and camera permissions are granted on the shadow application before the tap, so
        // the screen finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val file = File(a.cacheDir, "head.png")
        // A real 8×8 PNG is written so the Uri handed back points at an image that can be decoded.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The old value is kept so waitFor can detect any change, without knowing the new URL in
        // advance.
        val before = State.str(user(), "headImage")
        click(a, a.getString(R.string.login_head_image))
        dialogClick("相册")
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the ACTION_PICK request with the file's Uri as the intent data.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("head image saved") { State.str(user(), "headImage") != before }
        // The stored head image must also be copied into the local user info.
        assertEquals(State.str(user(), "headImage"), UserInfoManager.getUserInfo()!!.headImage)
    }

    @Test
    fun headImageFromCamera() {
        val a = open()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val before = State.str(user(), "headImage")
        click(a, a.getString(R.string.login_head_image))
        dialogClick("拍照")
        val shot = shadowOf(a).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The photo is written to Image.jpg inside the newest sub-directory, by name, of the app's
        // external Pictures directory. If no such directory exists, maxBy throws here, before any
        // result is sent.
        val photo = File(a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
            .listFiles()!!.filter { it.isDirectory }.maxBy { it.name }, "Image.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The camera result carries no data intent, so the screen has to find the photo by a path
        // it kept itself.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitFor("head image saved") { State.str(user(), "headImage") != before }
    }

    @Test
    fun nameScreenOpenedWithoutName() {
        // the name screen opened before the user info is loaded shows an empty field
        loginAs("13800000001", "abc123")
        // The intent has no extras, so the screen gets no current name to show.
        val intent = Intent(RuntimeEnvironment.getApplication(), UserNameActivity::class.java)
        val n = Robolectric.buildActivity(UserNameActivity::class.java, intent).setup().get()
        assertEquals("", n.findViewById<android.widget.EditText>(R.id.et_name).text.toString())
    }

    @Test
    fun headImageFromCameraAfterRecreate() {
        // the camera photo is still used when the screen was recreated while the camera was open
        loginAs("13800000001", "abc123")
        // The controller is kept because recreate() replaces the activity instance. c.get() must
        // be called again afterwards to reach the new one.
        val c = Robolectric.buildActivity(UserSettingActivity::class.java).setup()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val before = State.str(user(), "headImage")
        click(c.get(), c.get().getString(R.string.login_head_image))
        dialogClick("拍照")
        val shot = shadowOf(c.get()).nextStartedActivityForResult
        val photo = File(c.get().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
            .listFiles()!!.filter { it.isDirectory }.maxBy { it.name }, "Image.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Recreated between starting the camera and getting its answer, so the photo's path has to
        // survive the first instance.
        c.recreate()
        // The result goes to the recreated instance, not to the one that started the camera.
        shadowOf(c.get()).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitFor("head image saved") { State.str(user(), "headImage") != before }
    }

    @Test
    fun bindAndUnbindQQ() {
        // Gives the QQ authorization an openid and access token. The openid is the value later
        // expected under thirdParty.
        UMShareAPI.setIdentity(SHARE_MEDIA.QQ, mapOf("openid" to "qq-1", "access_token" to "qq-token"))
        val a = open()
        a.findViewById<android.view.View>(R.id.cl_bind_qq).performClick()
        dialogConfirm()
        waitFor("bound") { a.getViewModel().userInfoData.value!!.isBoundQQ }
        // The server keeps the QQ binding in thirdParty under the key "1", with the openid as its
        // value.
        assertEquals("qq-1", State.str(user().getAsJsonObject("thirdParty"), "1"))

        // The same row toggles. Clicked while bound, it asks to unbind, and confirming removes the
        // binding.
        a.findViewById<android.view.View>(R.id.cl_bind_qq).performClick()
        dialogConfirm()
        waitFor("unbound") { !a.getViewModel().userInfoData.value!!.isBoundQQ }
        // Unbinding removes the key rather than blanking its value.
        assertFalse(user().getAsJsonObject("thirdParty").has("1"))
    }

    private fun dialogConfirm() {
        // Accepts either confirm label, whichever the latest dialog uses. first throws
        // NoSuchElementException if neither is present.
        val buttons = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<android.widget.TextView>()
        buttons.first { it.text.toString() == "确定" || it.text.toString() == "确认" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun logoutAndCloseAccount() {
        val a = open()
        click(a, a.getString(R.string.login_logout))
        // Logout finishes the screen and drops the token at once, so no waitFor is needed.
        assertTrue(a.isFinishing)
        assertNull(UserInfoManager.getToken())

        // Logs in again, because the logout above cleared the token.
        val b = open()
        click(b, b.getString(R.string.login_unsubscribe))
        text(ShadowDialog.getLatestDialog().window!!.decorView, "确认注销").performClick()
        waitFor("account closed") { b.isFinishing }
        assertNull(UserInfoManager.getToken())
        // Closing the account deletes it on the server, not just the local session.
        assertNull(server.state().userByMobile("13800000001"))
    }
}
