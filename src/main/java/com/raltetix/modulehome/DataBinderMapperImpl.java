/*
 * Turns the root view of an inflated layout into the binding object for that layout, and converts
 * between layout tags, layout resource ids and binding variable names for this module. The
 * single-view getDataBinder first translates a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. That constant selects a switch case,
 * which checks the root view's tag string and then constructs the matching binding class.
 * getLayoutId and convertBrIdToString read two tables held in static nested classes, which are
 * built on first use. collectDependencies returns the two other mappers paired with this one; all
 * tables are static and are only read after they are filled.
 */
package com.raltetix.modulehome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.databinding.ActivityAboutUsBindingImpl;
import com.raltetix.modulehome.databinding.ActivityCommentsBindingImpl;
import com.raltetix.modulehome.databinding.ActivityExchangeRecordBindingImpl;
import com.raltetix.modulehome.databinding.ActivityFragmentBindingImpl;
import com.raltetix.modulehome.databinding.ActivityMainBindingImpl;
import com.raltetix.modulehome.databinding.ActivityMyCollectBindingImpl;
import com.raltetix.modulehome.databinding.ActivityNewsDetailBindingImpl;
import com.raltetix.modulehome.databinding.ActivitySearchBindingImpl;
import com.raltetix.modulehome.databinding.ActivitySettingBindingImpl;
import com.raltetix.modulehome.databinding.ActivityWebviewBindingImpl;
import com.raltetix.modulehome.databinding.FragmentChengshiHomeBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDetailAudioBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDetailImageBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDetailLiveBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDetailTextBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDetailVideoBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDetailWebviewBindingImpl;
import com.raltetix.modulehome.databinding.FragmentDoubleColumnBindingImpl;
import com.raltetix.modulehome.databinding.FragmentLiveCommentRoomBindingImpl;
import com.raltetix.modulehome.databinding.FragmentLiveListBindingImpl;
import com.raltetix.modulehome.databinding.FragmentLiveSnippetsRoomBindingImpl;
import com.raltetix.modulehome.databinding.FragmentMineBindingImpl;
import com.raltetix.modulehome.databinding.FragmentMyCollectBindingImpl;
import com.raltetix.modulehome.databinding.FragmentNewsHomeBindingImpl;
import com.raltetix.modulehome.databinding.FragmentNewsListBindingImpl;
import com.raltetix.modulehome.databinding.FragmentSecondColumnBindingImpl;
import com.raltetix.modulehome.databinding.FragmentServeBindingImpl;
import com.raltetix.modulehome.databinding.FragmentSingleColumnBindingImpl;
import com.raltetix.modulehome.databinding.FragmentSubjectNewsBindingImpl;
import com.raltetix.modulehome.databinding.FragmentSubjectsNewsBindingImpl;
import com.raltetix.modulehome.databinding.FragmentSubscribeBindingImpl;
import com.raltetix.modulehome.databinding.FragmentWebviewBindingImpl;
import com.raltetix.modulehome.databinding.ItemArticleSearchBindingImpl;
import com.raltetix.modulehome.databinding.ItemColumnBindingImpl;
import com.raltetix.modulehome.databinding.ItemCommentReplyBindingImpl;
import com.raltetix.modulehome.databinding.ItemCommentsBindingImpl;
import com.raltetix.modulehome.databinding.ItemHotSearchBindingImpl;
import com.raltetix.modulehome.databinding.ItemLiveCommentBindingImpl;
import com.raltetix.modulehome.databinding.ItemLiveSnippetsBindingImpl;
import com.raltetix.modulehome.databinding.ItemMineFunctionBindingImpl;
import com.raltetix.modulehome.databinding.ItemNewsHeaderBindingImpl;
import com.raltetix.modulehome.databinding.ItemServeBindingImpl;
import com.raltetix.modulehome.databinding.ItemServeItemBindingImpl;
import com.raltetix.modulehome.databinding.ItemSnippetsImageBindingImpl;
import com.raltetix.modulehome.databinding.ItemSubjectColumnBindingImpl;
import com.raltetix.modulehome.databinding.ItemSubjectColumnNewslistBindingImpl;
import com.raltetix.modulehome.databinding.ItemSubjectMoreColumnBindingImpl;
import com.raltetix.modulehome.databinding.ViewHotRecommendBindingImpl;
import com.raltetix.modulehome.databinding.ViewNewsDetailBindingImpl;
import com.raltetix.modulehome.databinding.ViewNewsDetailCommentsBindingImpl;
import com.raltetix.modulehome.databinding.ViewRelatedNewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of the data binding library's DataBinderMapper. Every field is static and
 * nothing is stored per instance, so any two instances of this class give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants run from 1 to 51 with no gaps and no zero. Zero is reserved as the "not
     * found" value of INTERNAL_LAYOUT_ID_LOOKUP. Each constant is used both as a table value and
     * as a switch case label, so it must be unique among them.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYCOMMENTS = 2;

    private static final int LAYOUT_ACTIVITYFRAGMENT = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYMYCOLLECT = 5;

    private static final int LAYOUT_ACTIVITYNEWSDETAIL = 6;

    private static final int LAYOUT_ACTIVITYSEARCH = 7;

    private static final int LAYOUT_ACTIVITYSETTING = 8;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

    /**
     * The constants form groups by name prefix: 10 to 31 cover the fragment_ layouts (22 of them),
     * 32 to 46 the item_ layouts (15), 47 to 50 the view_ layouts (4), and 1 to 9 plus 51 the ten
     * activity_ layouts.
     */
    private static final int LAYOUT_FRAGMENTCHENGSHIHOME = 10;

    private static final int LAYOUT_FRAGMENTDETAILAUDIO = 11;

    private static final int LAYOUT_FRAGMENTDETAILIMAGE = 12;

    private static final int LAYOUT_FRAGMENTDETAILLIVE = 13;

    private static final int LAYOUT_FRAGMENTDETAILTEXT = 14;

    private static final int LAYOUT_FRAGMENTDETAILVIDEO = 15;

    private static final int LAYOUT_FRAGMENTDETAILWEBVIEW = 16;

    private static final int LAYOUT_FRAGMENTDOUBLECOLUMN = 17;

    private static final int LAYOUT_FRAGMENTLIVECOMMENTROOM = 18;

    private static final int LAYOUT_FRAGMENTLIVELIST = 19;

    private static final int LAYOUT_FRAGMENTLIVESNIPPETSROOM = 20;

    private static final int LAYOUT_FRAGMENTMINE = 21;

    private static final int LAYOUT_FRAGMENTMYCOLLECT = 22;

    private static final int LAYOUT_FRAGMENTNEWSHOME = 23;

    private static final int LAYOUT_FRAGMENTNEWSLIST = 24;

    private static final int LAYOUT_FRAGMENTSECONDCOLUMN = 25;

    private static final int LAYOUT_FRAGMENTSERVE = 26;

    private static final int LAYOUT_FRAGMENTSINGLECOLUMN = 27;

    private static final int LAYOUT_FRAGMENTSUBJECTNEWS = 28;

    /**
     * fragment_subject_news takes 28 and fragment_subjects_news takes 29; the two names differ by
     * a single s, so any new code that refers to them must pick the right constant.
     */
    private static final int LAYOUT_FRAGMENTSUBJECTSNEWS = 29;

    private static final int LAYOUT_FRAGMENTSUBSCRIBE = 30;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 31;

    private static final int LAYOUT_ITEMARTICLESEARCH = 32;

    private static final int LAYOUT_ITEMCOLUMN = 33;

    private static final int LAYOUT_ITEMCOMMENTREPLY = 34;

    private static final int LAYOUT_ITEMCOMMENTS = 35;

    private static final int LAYOUT_ITEMHOTSEARCH = 36;

    private static final int LAYOUT_ITEMLIVECOMMENT = 37;

    private static final int LAYOUT_ITEMLIVESNIPPETS = 38;

    private static final int LAYOUT_ITEMMINEFUNCTION = 39;

    private static final int LAYOUT_ITEMNEWSHEADER = 40;

    private static final int LAYOUT_ITEMSERVE = 41;

    private static final int LAYOUT_ITEMSERVEITEM = 42;

    private static final int LAYOUT_ITEMSNIPPETSIMAGE = 43;

    private static final int LAYOUT_ITEMSUBJECTCOLUMN = 44;

    private static final int LAYOUT_ITEMSUBJECTCOLUMNNEWSLIST = 45;

    private static final int LAYOUT_ITEMSUBJECTMORECOLUMN = 46;

    private static final int LAYOUT_VIEWHOTRECOMMEND = 47;

    private static final int LAYOUT_VIEWNEWSDETAIL = 48;

    private static final int LAYOUT_VIEWNEWSDETAILCOMMENTS = 49;

    private static final int LAYOUT_VIEWRELATEDNEWS = 50;

    /**
     * The exchange record layout carries the last number, 51, although its name sorts third among
     * the activities. The numbers only serve as switch labels, so they need not follow the names
     * or the order of the puts in the static block.
     */
    private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 51;

    /**
     * This table maps layout resource id to local constant and holds exactly the 51 layouts below.
     * It is filled once, in the static block, when the class is initialized. After that it is only
     * read, in both getDataBinder overloads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

    static {
        // Each put pairs a resource id from the generated R class with its local constant. A new
        // layout needs all four of these: a constant, a put here, a case in the single-view
        // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put, its id looks up
        // as 0 and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
        // This entry is put third although its constant is 51. SparseIntArray keeps its keys
        // sorted and searches them, so the order of these puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chengshi_home, LAYOUT_FRAGMENTCHENGSHIHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_audio, LAYOUT_FRAGMENTDETAILAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_image, LAYOUT_FRAGMENTDETAILIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_live, LAYOUT_FRAGMENTDETAILLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_text, LAYOUT_FRAGMENTDETAILTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_video, LAYOUT_FRAGMENTDETAILVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_webview, LAYOUT_FRAGMENTDETAILWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_double_column, LAYOUT_FRAGMENTDOUBLECOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_comment_room, LAYOUT_FRAGMENTLIVECOMMENTROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_snippets_room, LAYOUT_FRAGMENTLIVESNIPPETSROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_home, LAYOUT_FRAGMENTNEWSHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_column, LAYOUT_FRAGMENTSECONDCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serve, LAYOUT_FRAGMENTSERVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_column, LAYOUT_FRAGMENTSINGLECOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_news, LAYOUT_FRAGMENTSUBJECTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subjects_news, LAYOUT_FRAGMENTSUBJECTSNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe, LAYOUT_FRAGMENTSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_search, LAYOUT_ITEMARTICLESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column, LAYOUT_ITEMCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_comment, LAYOUT_ITEMLIVECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_snippets, LAYOUT_ITEMLIVESNIPPETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_function, LAYOUT_ITEMMINEFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_header, LAYOUT_ITEMNEWSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve, LAYOUT_ITEMSERVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_item, LAYOUT_ITEMSERVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snippets_image, LAYOUT_ITEMSNIPPETSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_column, LAYOUT_ITEMSUBJECTCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_column_newslist, LAYOUT_ITEMSUBJECTCOLUMNNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_more_column, LAYOUT_ITEMSUBJECTMORECOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hot_recommend, LAYOUT_VIEWHOTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_detail, LAYOUT_VIEWNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_detail_comments, LAYOUT_VIEWNEWSDETAILCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_related_news, LAYOUT_VIEWRELATEDNEWS);
    }

    /**
     * Builds the binding for one root view. An unknown layoutId gives null. A known one either
     * returns a new binding or throws, because each of the 51 constants has a case below, and each
     * case ends in a return or a throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key. For example, a layout id registered only
        // in another module gives 0 here, fails the test below, and ends at the final return null
        // without reading the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to this mapper, so views of unknown
            // layouts are never required to carry a tag. Every case below expects a string of the
            // form layout/<layout name>_0.
            final Object tag = view.getTag();
            // A null tag would fail every equals test in the switch. Checking it first gives one
            // plain RuntimeException for all 51 layouts, before any per-layout
            // IllegalArgumentException is thrown. IllegalArgumentException is a subclass of
            // RuntimeException, so a handler for the latter catches both.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no default. The lookup yields only 0 or a value from 1 to 51, and 0
            // is filtered out above, so every value that reaches here matches exactly one case.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYABOUTUS: {
                    // equals is called on the literal, not on the tag, so a tag of any type is
                    // accepted as input. A non-String tag, or a string with a different suffix
                    // such as layout/activity_about_us_1, is simply unequal and falls through to
                    // the throw.
                    if("layout/activity_about_us_0".equals(tag)) {
                        // The component and the view go straight to the binding's constructor. A
                        // new binding object is created on every call, and nothing is cached in
                        // this mapper.
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // String concatenation calls the tag's toString, so the message shows whatever
                    // object was found as the tag, next to the layout name this case expects.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                // This case sits second in the switch although its constant is 51. The order of
                // cases in a switch does not change which one matches.
                case LAYOUT_ACTIVITYEXCHANGERECORD: {
                    if("layout/activity_exchange_record_0".equals(tag)) {
                        return new ActivityExchangeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMENTS: {
                    if("layout/activity_comments_0".equals(tag)) {
                        return new ActivityCommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFRAGMENT: {
                    if("layout/activity_fragment_0".equals(tag)) {
                        return new ActivityFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        // Example trace: R.layout.activity_main gives 4 from the lookup, the
                        // switch jumps here, and a root view tagged layout/activity_main_0
                        // produces an ActivityMainBindingImpl built on that same view.
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMYCOLLECT: {
                    if("layout/activity_my_collect_0".equals(tag)) {
                        return new ActivityMyCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNEWSDETAIL: {
                    if("layout/activity_news_detail_0".equals(tag)) {
                        return new ActivityNewsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSEARCH: {
                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEBVIEW: {
                    if("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHENGSHIHOME: {
                    if("layout/fragment_chengshi_home_0".equals(tag)) {
                        return new FragmentChengshiHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chengshi_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDETAILAUDIO: {
                    if("layout/fragment_detail_audio_0".equals(tag)) {
                        return new FragmentDetailAudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_audio is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDETAILIMAGE: {
                    if("layout/fragment_detail_image_0".equals(tag)) {
                        return new FragmentDetailImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_image is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDETAILLIVE: {
                    if("layout/fragment_detail_live_0".equals(tag)) {
                        return new FragmentDetailLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_live is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDETAILTEXT: {
                    if("layout/fragment_detail_text_0".equals(tag)) {
                        return new FragmentDetailTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_text is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDETAILVIDEO: {
                    if("layout/fragment_detail_video_0".equals(tag)) {
                        return new FragmentDetailVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_video is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDETAILWEBVIEW: {
                    if("layout/fragment_detail_webview_0".equals(tag)) {
                        return new FragmentDetailWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_webview is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDOUBLECOLUMN: {
                    if("layout/fragment_double_column_0".equals(tag)) {
                        return new FragmentDoubleColumnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_double_column is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLIVECOMMENTROOM: {
                    if("layout/fragment_live_comment_room_0".equals(tag)) {
                        return new FragmentLiveCommentRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_comment_room is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLIVELIST: {
                    if("layout/fragment_live_list_0".equals(tag)) {
                        return new FragmentLiveListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLIVESNIPPETSROOM: {
                    if("layout/fragment_live_snippets_room_0".equals(tag)) {
                        return new FragmentLiveSnippetsRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_snippets_room is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINE: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMYCOLLECT: {
                    if("layout/fragment_my_collect_0".equals(tag)) {
                        return new FragmentMyCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNEWSHOME: {
                    if("layout/fragment_news_home_0".equals(tag)) {
                        // The tag is tested only against the layout named by the id and is never
                        // searched for across layouts. The id of fragment_news_home (constant 23)
                        // paired with a view tagged layout/fragment_news_list_0 therefore throws
                        // here, even though that tag is valid for case 24.
                        return new FragmentNewsHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNEWSLIST: {
                    if("layout/fragment_news_list_0".equals(tag)) {
                        return new FragmentNewsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSECONDCOLUMN: {
                    if("layout/fragment_second_column_0".equals(tag)) {
                        return new FragmentSecondColumnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_column is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSERVE: {
                    if("layout/fragment_serve_0".equals(tag)) {
                        return new FragmentServeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_serve is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSINGLECOLUMN: {
                    if("layout/fragment_single_column_0".equals(tag)) {
                        return new FragmentSingleColumnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_single_column is invalid. Received: " + tag);
                }
                // fragment_subject_news and fragment_subjects_news are matched by their full tags.
                // A view of one of them can therefore never be bound as the other, even though
                // their cases sit next to each other.
                case LAYOUT_FRAGMENTSUBJECTNEWS: {
                    if("layout/fragment_subject_news_0".equals(tag)) {
                        return new FragmentSubjectNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subject_news is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSUBJECTSNEWS: {
                    if("layout/fragment_subjects_news_0".equals(tag)) {
                        return new FragmentSubjectsNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subjects_news is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSUBSCRIBE: {
                    if("layout/fragment_subscribe_0".equals(tag)) {
                        return new FragmentSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEBVIEW: {
                    if("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMARTICLESEARCH: {
                    if("layout/item_article_search_0".equals(tag)) {
                        return new ItemArticleSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_article_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOLUMN: {
                    if("layout/item_column_0".equals(tag)) {
                        return new ItemColumnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMENTREPLY: {
                    if("layout/item_comment_reply_0".equals(tag)) {
                        return new ItemCommentReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOMMENTS: {
                    if("layout/item_comments_0".equals(tag)) {
                        return new ItemCommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOTSEARCH: {
                    if("layout/item_hot_search_0".equals(tag)) {
                        return new ItemHotSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLIVECOMMENT: {
                    if("layout/item_live_comment_0".equals(tag)) {
                        return new ItemLiveCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLIVESNIPPETS: {
                    if("layout/item_live_snippets_0".equals(tag)) {
                        return new ItemLiveSnippetsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_snippets is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMINEFUNCTION: {
                    if("layout/item_mine_function_0".equals(tag)) {
                        return new ItemMineFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNEWSHEADER: {
                    if("layout/item_news_header_0".equals(tag)) {
                        return new ItemNewsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_header is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSERVE: {
                    if("layout/item_serve_0".equals(tag)) {
                        return new ItemServeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_serve is invalid. Received: " + tag);
                }
                // The whole tag must match, so a view tagged layout/item_serve_0 is rejected here,
                // though that string is accepted by the item_serve case (41).
                case LAYOUT_ITEMSERVEITEM: {
                    if("layout/item_serve_item_0".equals(tag)) {
                        return new ItemServeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_serve_item is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSNIPPETSIMAGE: {
                    if("layout/item_snippets_image_0".equals(tag)) {
                        return new ItemSnippetsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_snippets_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSUBJECTCOLUMN: {
                    if("layout/item_subject_column_0".equals(tag)) {
                        return new ItemSubjectColumnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subject_column is invalid. Received: " + tag);
                }
                // item_subject_column_newslist (45) and item_subject_column (44) share a prefix.
                // equals compares the complete string, so the shorter tag does not match this
                // case.
                case LAYOUT_ITEMSUBJECTCOLUMNNEWSLIST: {
                    if("layout/item_subject_column_newslist_0".equals(tag)) {
                        return new ItemSubjectColumnNewslistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subject_column_newslist is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSUBJECTMORECOLUMN: {
                    if("layout/item_subject_more_column_0".equals(tag)) {
                        return new ItemSubjectMoreColumnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subject_more_column is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWHOTRECOMMEND: {
                    if("layout/view_hot_recommend_0".equals(tag)) {
                        return new ViewHotRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_hot_recommend is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWNEWSDETAIL: {
                    if("layout/view_news_detail_0".equals(tag)) {
                        return new ViewNewsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_news_detail is invalid. Received: " + tag);
                }
                // view_news_detail_comments (49) is checked against its own full tag. A view
                // tagged layout/view_news_detail_0 sent here with this layout's id throws, instead
                // of being bound as case 48.
                case LAYOUT_VIEWNEWSDETAILCOMMENTS: {
                    if("layout/view_news_detail_comments_0".equals(tag)) {
                        return new ViewNewsDetailCommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_news_detail_comments is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWRELATEDNEWS: {
                    if("layout/view_related_news_0".equals(tag)) {
                        return new ViewRelatedNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_related_news is invalid. Received: " + tag);
                }
            }
        }
        // This line is reached only when the lookup gave 0, because every case above ends in a
        // return or a throw. The caller gets null for any layout id not registered in this mapper.
        return null;
    }

    /**
     * Takes an array of views and only ever reads views[0]. Traced path by path: a null or empty
     * array returns null at once; an unknown layout id gives 0 and returns null; a known id with
     * an untagged first view throws; a known id with a tagged first view reaches the final return
     * null, because no binding is constructed on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length tests guard the views[0] read below. Without them, an empty array
        // would throw ArrayIndexOutOfBoundsException instead of returning null.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same table and the same rule as in the single-view overload: an absent id
        // gives 0, and the tag is then never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is examined, and later elements are never read, even when
            // they are null. A null in views[0] itself would throw NullPointerException at this
            // call.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // A tagged first view of a known layout and an unknown layout id both end here with the
        // same null result.
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id, the reverse direction of the tag checks in
     * getDataBinder. For example, layout/item_column_0 gives R.layout.item_column, while an
     * unknown tag, or one without the _0 suffix, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here for null means InnerLayoutIdLookup is not touched, so its class is not
        // initialized by a null call. A null tag yields 0, the same value an unknown tag yields.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so the map of 51 tags is
        // built on the first non-null call, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test, because unboxing null would throw
        // NullPointerException. A missing key therefore maps to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding id: for example 9 gives data and 41 gives vm. An id
     * outside 0 to 43 gives null, because SparseArray.get returns null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here triggers InnerBrLookup's static block, which builds the 44 names on
        // demand. Later calls only read the filled array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, holding a new instance of each of the two mappers. The data
     * binding library's base adapters mapper comes first and the core package's mapper second.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two adds below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Both dependencies have the same simple name as this class, DataBinderMapperImpl, so they
        // must be written with fully qualified names to avoid resolving to this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.raltetix.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the table from binding id to name. As a static nested class it is initialized only on
     * first access, which here is the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 44 equals the number of entries put below, which are ids 0 through 43
         * with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(44);

        static {
            // Id 0 maps to _all. From id 1 on, the names run in character order (so cAdapter, with
            // an uppercase A, comes before click), and each takes the next consecutive id.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "articleSearchAdapter");
            sKeys.put(3, "cAdapter");
            sKeys.put(4, "click");
            sKeys.put(5, "columnAdapter");
            sKeys.put(6, "comment");
            sKeys.put(7, "commentAdapter");
            sKeys.put(8, "contentSize");
            sKeys.put(9, "data");
            sKeys.put(10, "dataInterface");
            sKeys.put(11, "globalVM");
            sKeys.put(12, "heardBean");
            sKeys.put(13, "highlight");
            sKeys.put(14, "horizontalMenuAdapter");
            sKeys.put(15, "hotSearchAdapter");
            sKeys.put(16, "isFocused");
            sKeys.put(17, "isRounded");
            sKeys.put(18, "itemClickListener");
            sKeys.put(19, "itemDecoration");
            sKeys.put(20, "linearLayoutManager");
            sKeys.put(21, "lists");
            sKeys.put(22, "loadMoreListener");
            sKeys.put(23, "moreColumnAdapter");
            sKeys.put(24, "onScrollListener");
            sKeys.put(25, "pagerAdapter");
            sKeys.put(26, "pagerListener");
            sKeys.put(27, "position");
            sKeys.put(28, "recommendAdapter");
            sKeys.put(29, "recycleAdapter");
            sKeys.put(30, "refreshListener");
            sKeys.put(31, "relatedAdapter");
            sKeys.put(32, "reply");
            sKeys.put(33, "seekBarChangeListener");
            sKeys.put(34, "showBackArrows");
            sKeys.put(35, "showHidefloor");
            sKeys.put(36, "textChangedListener");
            sKeys.put(37, "themeVM");
            sKeys.put(38, "title");
            sKeys.put(39, "titleBarItemClickListener");
            sKeys.put(40, "visibleLine");
            sKeys.put(41, "vm");
            sKeys.put(42, "webChromeClient");
            sKeys.put(43, "webViewClient");
        }
    }

    /**
     * Holds the map from tag to layout id that getLayoutId uses. Like InnerBrLookup it is built on
     * first access, and its 51 keys are exactly the strings the cases in the single-view
     * getDataBinder compare against.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The constructor argument is an initial capacity, not a limit; a HashMap grows as entries
         * are added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

        static {
            // The values are this package's R.layout ids, the same ids used as keys in
            // INTERNAL_LAYOUT_ID_LOOKUP. Feeding a tag through getLayoutId and then that table
            // leads back to the case that accepts the tag: layout/activity_main_0 gives
            // R.layout.activity_main, which gives constant 4.
            sKeys.put("layout/activity_about_us_0", com.raltetix.modulehome.R.layout.activity_about_us);
            sKeys.put("layout/activity_comments_0", com.raltetix.modulehome.R.layout.activity_comments);
            sKeys.put("layout/activity_exchange_record_0", com.raltetix.modulehome.R.layout.activity_exchange_record);
            sKeys.put("layout/activity_fragment_0", com.raltetix.modulehome.R.layout.activity_fragment);
            sKeys.put("layout/activity_main_0", com.raltetix.modulehome.R.layout.activity_main);
            sKeys.put("layout/activity_my_collect_0", com.raltetix.modulehome.R.layout.activity_my_collect);
            sKeys.put("layout/activity_news_detail_0", com.raltetix.modulehome.R.layout.activity_news_detail);
            sKeys.put("layout/activity_search_0", com.raltetix.modulehome.R.layout.activity_search);
            sKeys.put("layout/activity_setting_0", com.raltetix.modulehome.R.layout.activity_setting);
            sKeys.put("layout/activity_webview_0", com.raltetix.modulehome.R.layout.activity_webview);
            sKeys.put("layout/fragment_chengshi_home_0", com.raltetix.modulehome.R.layout.fragment_chengshi_home);
            sKeys.put("layout/fragment_detail_audio_0", com.raltetix.modulehome.R.layout.fragment_detail_audio);
            sKeys.put("layout/fragment_detail_image_0", com.raltetix.modulehome.R.layout.fragment_detail_image);
            sKeys.put("layout/fragment_detail_live_0", com.raltetix.modulehome.R.layout.fragment_detail_live);
            sKeys.put("layout/fragment_detail_text_0", com.raltetix.modulehome.R.layout.fragment_detail_text);
            sKeys.put("layout/fragment_detail_video_0", com.raltetix.modulehome.R.layout.fragment_detail_video);
            sKeys.put("layout/fragment_detail_webview_0", com.raltetix.modulehome.R.layout.fragment_detail_webview);
            sKeys.put("layout/fragment_double_column_0", com.raltetix.modulehome.R.layout.fragment_double_column);
            sKeys.put("layout/fragment_live_comment_room_0", com.raltetix.modulehome.R.layout.fragment_live_comment_room);
            sKeys.put("layout/fragment_live_list_0", com.raltetix.modulehome.R.layout.fragment_live_list);
            sKeys.put("layout/fragment_live_snippets_room_0", com.raltetix.modulehome.R.layout.fragment_live_snippets_room);
            sKeys.put("layout/fragment_mine_0", com.raltetix.modulehome.R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_collect_0", com.raltetix.modulehome.R.layout.fragment_my_collect);
            sKeys.put("layout/fragment_news_home_0", com.raltetix.modulehome.R.layout.fragment_news_home);
            sKeys.put("layout/fragment_news_list_0", com.raltetix.modulehome.R.layout.fragment_news_list);
            sKeys.put("layout/fragment_second_column_0", com.raltetix.modulehome.R.layout.fragment_second_column);
            sKeys.put("layout/fragment_serve_0", com.raltetix.modulehome.R.layout.fragment_serve);
            sKeys.put("layout/fragment_single_column_0", com.raltetix.modulehome.R.layout.fragment_single_column);
            sKeys.put("layout/fragment_subject_news_0", com.raltetix.modulehome.R.layout.fragment_subject_news);
            // The keys for fragment_subject_news and fragment_subjects_news are distinct strings,
            // so both entries stay in the map. HashMap.put with a repeated key would replace the
            // earlier value without any error.
            sKeys.put("layout/fragment_subjects_news_0", com.raltetix.modulehome.R.layout.fragment_subjects_news);
            sKeys.put("layout/fragment_subscribe_0", com.raltetix.modulehome.R.layout.fragment_subscribe);
            sKeys.put("layout/fragment_webview_0", com.raltetix.modulehome.R.layout.fragment_webview);
            sKeys.put("layout/item_article_search_0", com.raltetix.modulehome.R.layout.item_article_search);
            sKeys.put("layout/item_column_0", com.raltetix.modulehome.R.layout.item_column);
            sKeys.put("layout/item_comment_reply_0", com.raltetix.modulehome.R.layout.item_comment_reply);
            sKeys.put("layout/item_comments_0", com.raltetix.modulehome.R.layout.item_comments);
            sKeys.put("layout/item_hot_search_0", com.raltetix.modulehome.R.layout.item_hot_search);
            sKeys.put("layout/item_live_comment_0", com.raltetix.modulehome.R.layout.item_live_comment);
            sKeys.put("layout/item_live_snippets_0", com.raltetix.modulehome.R.layout.item_live_snippets);
            sKeys.put("layout/item_mine_function_0", com.raltetix.modulehome.R.layout.item_mine_function);
            sKeys.put("layout/item_news_header_0", com.raltetix.modulehome.R.layout.item_news_header);
            sKeys.put("layout/item_serve_0", com.raltetix.modulehome.R.layout.item_serve);
            sKeys.put("layout/item_serve_item_0", com.raltetix.modulehome.R.layout.item_serve_item);
            sKeys.put("layout/item_snippets_image_0", com.raltetix.modulehome.R.layout.item_snippets_image);
            sKeys.put("layout/item_subject_column_0", com.raltetix.modulehome.R.layout.item_subject_column);
            sKeys.put("layout/item_subject_column_newslist_0", com.raltetix.modulehome.R.layout.item_subject_column_newslist);
            sKeys.put("layout/item_subject_more_column_0", com.raltetix.modulehome.R.layout.item_subject_more_column);
            sKeys.put("layout/view_hot_recommend_0", com.raltetix.modulehome.R.layout.view_hot_recommend);
            sKeys.put("layout/view_news_detail_0", com.raltetix.modulehome.R.layout.view_news_detail);
            sKeys.put("layout/view_news_detail_comments_0", com.raltetix.modulehome.R.layout.view_news_detail_comments);
            // This is the last of the 51 entries, matching the 51 constants and the 51 puts in the
            // outer static block. Adding a layout to only one of these three places would leave
            // getLayoutId and getDataBinder disagreeing about it.
            sKeys.put("layout/view_related_news_0", com.raltetix.modulehome.R.layout.view_related_news);
        }
    }
}
