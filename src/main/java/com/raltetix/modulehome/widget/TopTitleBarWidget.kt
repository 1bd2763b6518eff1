/*
 * Draws a top title bar whose layout is picked from a navigation config read once at creation.
 * Style 1 shows city, weather icon and a centered logo. Style 2 shows a sized logo with scan and
 * search. Style 3 adds a weather block to the sized logo, search and scan. Afterwards the host
 * calls setCity, which for styles 1 and 3 updates the city label and fetches weather
 * asynchronously to fill the temperature text and icon.
 */
package com.raltetix.modulehome.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.bean.Nav
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.ActivityIntentHelper
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.SwitchWeatherCityActivity
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TopTitleBarWidget: ConstraintLayout{
    /**
     * This initializer runs before the constructor body, so the style switch and the later weather
     * callback see the same config object.
     */
    val nav = GlobalConfig.getNavBean()
    private var itemClickListener: OnItemClickListener? = null;
    /**
     * Both context and attrs are required. A styleType other than 1, 2 or 3 matches no branch and
     * leaves the bar with no children.
     */
    constructor(context: Context, attrs: AttributeSet?) :super(context,attrs){
        LogUtils.d("Logger","TopTitleBarAdapterBinding.init nav=$nav")
        when(nav.styleType){
            1->{
                initWeatherTypeBar(nav)
            }
            2->{
                initSearchTypeBar(nav)
            }
            3->{
                initRightSearchTypeBar(nav)
            }
        }
    }

    private fun initSearchTypeBar(nav: Nav) {
        // The layout is inflated with attachToRoot true, so rootView is this widget itself, and
        // later findViewById calls on the widget reach the same children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_top_title_bar_search,this,true)
        // backgroundColor must be a string that Color.parseColor accepts, such as #RRGGBB;
        // otherwise parseColor throws and construction fails.
        rootView.findViewById<LinearLayout>(R.id.ll_top_title).setBackgroundColor(Color.parseColor(nav.backgroundColor))

        var logoIVLayoutParams: LinearLayout.LayoutParams? = null
        val logoSize:Int =context.resources.getDimensionPixelSize(R.dimen.dp_28)
        // Logo width is a multiple of the square side: type 1 is square, type 2 is twice as wide,
        // and type 0 or any unknown value is three times as wide. If the dimension resolves to 84
        // px, type 0 gives 252 by 84.
        when(nav.logoSizeType){
            0->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize*3,logoSize)
            }
            1->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize,logoSize)
            }
            2->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize*2,logoSize)
            }
            else->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize*3,logoSize)
            }
        }
        logoIVLayoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
        rootView.findViewById<ImageView>(R.id.iv_logo).layoutParams = logoIVLayoutParams
        Glide.with(context).load(nav.logo).into(rootView.findViewById<ImageView>(R.id.iv_logo))

        // The ribbon icon is shown and clickable only when the ribbon exists and is enabled. Its
        // funcSetting is read again with !! at tap time.
        if(nav.ribbon?.isEnabled==true){
            Glide.with(context).load(nav.ribbon?.icon).into(rootView.findViewById<ImageView>(R.id.iv_right_func))
            rootView.findViewById<ImageView>(R.id.iv_right_func).setOnClickListener(View.OnClickListener { v ->
                ActivityIntentHelper.intent(
                    nav.ribbon!!.funcSetting, "")
            })
        }else{
            rootView.findViewById<ImageView>(R.id.iv_right_func).visibility = View.GONE
        }
        // If the layout has no such view, ?. skips wiring. A tap goes to the host's listener, and
        // nothing happens if none is set.
        rootView.findViewById<ImageView>(R.id.iv_scan)?.setOnClickListener {
            itemClickListener?.onScanClick()
        }
        rootView.findViewById<TextView>(R.id.btn_search)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
    }
    private fun initWeatherTypeBar(nav: Nav) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_top_title_bar_weather,this,true)
        rootView.findViewById<ConstraintLayout>(R.id.cl_top_title).setBackgroundColor(Color.parseColor(nav.backgroundColor))
        // The icon starts from a fixed weather type and is replaced by the fetched type when
        // requestWeather succeeds.
        CityUtils.setHomeWeatherImage(rootView.findViewById<ImageView>(R.id.iv_weather_icon),"晴");
        // Opening the city picker casts context to Activity, so the widget must be hosted directly
        // in an Activity. The result arrives in that Activity's onActivityResult with request code
        // 1001.
        rootView.findViewById<TextView>(R.id.tv_weather_city).setOnClickListener {
            val intent = Intent()
            intent.setClass(context, SwitchWeatherCityActivity::class.java)
            (context as Activity).startActivityForResult(intent, 1001)
        }
        rootView.findViewById<TextView>(R.id.tv_weather_city).setText(CityUtils.getCity(null))
        Glide.with(context).load(nav.logo).into(rootView.findViewById<ImageView>(R.id.center_logo))

        if(nav.ribbon?.isEnabled==true){
            rootView.findViewById<ImageView>(R.id.iv_ribbon).visibility= VISIBLE
            Glide.with(context).load(nav.ribbon?.icon).into(rootView.findViewById<ImageView>(R.id.iv_ribbon))
            rootView.findViewById<ImageView>(R.id.iv_ribbon).setOnClickListener(View.OnClickListener { v ->
                ActivityIntentHelper.intent(
                    nav.ribbon!!.funcSetting, "")
            })
        }else{
            rootView.findViewById<ImageView>(R.id.iv_ribbon).visibility= View.GONE
        }
        rootView.findViewById<ImageView>(R.id.iv_search)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
    }
    /**
     * This style uses the same logo sizing rules as style 2. It adds a weather block whose tap
     * runs the ribbon action only when the ribbon is enabled.
     */
    private fun initRightSearchTypeBar(nav: Nav) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_top_title_bar_weather_and_search,this,true)
        rootView.findViewById<LinearLayout>(R.id.ll_top_title).setBackgroundColor(Color.parseColor(nav.backgroundColor))

        var logoIVLayoutParams: LinearLayout.LayoutParams? = null
        val logoSize:Int =context.resources.getDimensionPixelSize(R.dimen.dp_28)
        when(nav.logoSizeType){
            0->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize*3,logoSize)
            }
            1->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize,logoSize)
            }
            2->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize*2,logoSize)
            }
            else->{
                logoIVLayoutParams = LinearLayout.LayoutParams(logoSize*3,logoSize)
            }
        }
        logoIVLayoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
        rootView.findViewById<ImageView>(R.id.iv_logo).layoutParams = logoIVLayoutParams
        Glide.with(context).load(nav.logo).into(rootView.findViewById<ImageView>(R.id.iv_logo))

        rootView.findViewById<ImageView>(R.id.iv_search)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }

        if(nav.ribbon?.isEnabled==true){
            rootView.findViewById<LinearLayout>(R.id.ll_weather)?.setOnClickListener {
                ActivityIntentHelper.intent( nav.ribbon!!.funcSetting, "")
            }
        }
        // -1 is the ARGB int of opaque white, so a #FFFFFF background gets grey temperature text.
        // Any other colour, even #FFFFFE, gets white text.
        if (Color.parseColor(nav.backgroundColor) == -1) {
            rootView.findViewById<TextView>(R.id.text_temp).setTextColor(Color.parseColor("#666666"))
        } else {
            rootView.findViewById<TextView>(R.id.text_temp).setTextColor(Color.WHITE)
        }
        rootView.findViewById<ImageView>(R.id.iv_scan)?.setOnClickListener {
            itemClickListener?.onScanClick()
        }
        rootView.findViewById<TextView>(R.id.btn_search)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
        CityUtils.setHomeWeatherImage(rootView.findViewById<ImageView>(R.id.iv_weather_icon), "晴")
    }
    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }
    /**
     * TextUtils.isEmpty returns true for null, so past the early return city is non-null. The
     * style is re-read from GlobalConfig here, not taken from nav.
     */
    public fun setCity(city : String?) {
        if (TextUtils.isEmpty(city)) {
            return
        }
        if (GlobalConfig.getNavBean().styleType == 1 || GlobalConfig.getNavBean().styleType == 3
        ) {
            // If the inflated layout lacks this label, ?. skips the text update and the weather
            // request still runs.
            findViewById<TextView>(R.id.tv_weather_city)?.setText(city)
            requestWeather(city!!)
        }
    }
    private fun requestWeather(city: String) {
        val cityCode = CityUtils.getCityCode(city)
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can update views directly.
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getWeather(cityCode.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WeatherBean>() {
                override fun onSuccees(data: WeatherBean) {
                    // Style 3 splits the range over two lines: tempMin 12 and tempMax 20 show 12℃~
                    // above 20℃, while style 1 shows 12℃~20℃.
                    if(nav.styleType==3){
                        findViewById<TextView>(R.id.text_temp)?.setText(data.tempMin.toString() + "℃~\n"
                                + data.tempMax.toString() + "℃")
                    }else{
                        findViewById<TextView>(R.id.text_temp)?.setText(data.tempMin.toString() + "℃~"
                                + data.tempMax.toString() + "℃")
                    }
                    CityUtils.setHomeWeatherImage(findViewById<ImageView>(R.id.iv_weather_icon), data.type)
                }
            })
    }
    /**
     * The host implements this and registers it through setItemClickListener to receive scan taps
     * from styles 2 and 3.
     */
    interface OnItemClickListener {
        fun onScanClick()
    }
}
