/*
 * Collects the string keys the media screens use for Intent extras and fragment arguments, plus
 * the hit-rules page URL.
 */
package com.raltetix.qcmedia.ui;

/**
 * Intent and argument keys of the media screens.
 */
public class Constants {
    /**
     * CommentsActivity declares its own INTENT_KEY_ARTICLE_ID with the same text, so either
     * constant reads the same extra.
     */
    public static final String INTENT_KEY_ARTICLE_ID = "INTENT_KEY_ARTICLE_ID";
    public static final String INTENT_KEY_COLUMN_ID = "INTENT_KEY_COLUMN_ID";
    public static final String INTENT_KEY_HAO_ID = "INTENT_KEY_HAO_ID";
    public static final String INTENT_KEY_IS_CONTAIN_CLASSIFY = "INTENT_KEY_IS_CONTAIN_CLASSIFY";
    public static final String INTENT_KEY_SHOW_SOURCE = "INTENT_KEY_SHOW_SOURCE";
    /**
     * HaoFullActivity puts the chosen department id under this key in HaoListFragment's arguments.
     */
    public static final String INTENT_KEY_DEPARTMENT_ID = "INTENT_KEY_DEPARTMENT_ID";
    public static final String INTENT_KEY_APPLIES_ID = "INTENT_KEY_APPLIES_ID";
    public static final String INTENT_KEY_WEB_URL = "INTENT_KEY_WEB_URL";
    public static final String INTENT_KEY_SHOW_TITLE = "INTENT_KEY_SHOW_TITLE";
    public static final String INTENT_KEY_TITLE = "INTENT_KEY_TITLE";
    /**
     * 打榜规则, served under the media domain.
     */
    public static String URL_HIT_RULES = com.raltetix.qcmedia.sdk.utils.Settings.DOMAIN_NAME + "haoapi/pages/hit_rules";
}
