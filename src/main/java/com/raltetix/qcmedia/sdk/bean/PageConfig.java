/*
 * Carries the media home's page configuration as a tree of nested read-only beans. The top holds
 * the theme color and VIP switch. Below it sit the slide and news styles, the ribbon with its
 * function setting, and the page setting. The page setting's detail holds the recommend and matrix
 * switches and the ranking settings. No class here has setters.
 */
package com.raltetix.qcmedia.sdk.bean;

/**
 * Page configuration of the media home.
 */
public class PageConfig {
    private String themeColor;
    private boolean showVip;
    private SlideBean slide;
    private NewsBean news;
    private RibbonBean ribbon;
    private PageSettingBean pageSetting;

    public String getThemeColor() {
        return themeColor;
    }

    /**
     * Uses a get prefix for a boolean, unlike the isIs getters of the nested beans.
     */
    public boolean getShowVip() {
        return showVip;
    }

    public SlideBean getSlide() {
        return slide;
    }

    public NewsBean getNews() {
        return news;
    }

    public RibbonBean getRibbon() {
        return ribbon;
    }

    public PageSettingBean getPageSetting() {
        return pageSetting;
    }

    /**
     * Holds only a style number. GlobalConfig starts from an empty instance, so styleType reads 0
     * until a loaded one replaces it.
     */
    public static class SlideBean {
        private int styleType;

        public int getStyleType() {
            return styleType;
        }
    }

    /**
     * GlobalConfig also starts from an empty NewsBean, so styleType 0 and isCircularBead false
     * apply until it is replaced.
     */
    public static class NewsBean {
        private int styleType;
        private boolean isCircularBead;

        public int getStyleType() {
            return styleType;
        }

        public boolean isIsCircularBead() {
            return isCircularBead;
        }
    }

    /**
     * Holds the ribbon's on/off switch and label; the nested funcSetting carries a type and value
     * pair.
     */
    public static class RibbonBean {
        private boolean isEnabled;
        private String name;
        private FuncSettingBean funcSetting;

        public boolean isIsEnabled() {
            return isEnabled;
        }

        public String getName() {
            return name;
        }

        public FuncSettingBean getFuncSetting() {
            return funcSetting;
        }
    }

    /**
     * Pairs a type number with a string value; this bean does not interpret either.
     */
    public static class FuncSettingBean {
        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * GlobalConfig.pageSetting holds one of these and, unlike slide and news, starts as null, so
     * readers must check it before use.
     */
    public static class PageSettingBean {
        private int type;
        private int templateType;
        private String link;
        private DetailBean detail;

        public int getType() {
            return type;
        }

        public int getTemplateType() {
            return templateType;
        }

        public String getLink() {
            return link;
        }

        public DetailBean getDetail() {
            return detail;
        }
    }

    /**
     * Holds the recommend and matrix switches plus the ranking settings in rankItem.
     */
    public static class DetailBean {
        private boolean isEnabledRecommend;
        private boolean isEnabledMatrix;
        private RankItemBean rankItem;

        public boolean isIsEnabledRecommend() {
            return isEnabledRecommend;
        }

        public boolean isIsEnabledMatrix() {
            return isEnabledMatrix;
        }

        public RankItemBean getRankItem() {
            return rankItem;
        }
    }

    /**
     * Holds the ranking switch and an article count.
     */
    public static class RankItemBean {
        private boolean isEnabled;
        private int hotArticleCount;

        /**
         * Is named isEnabled rather than isIsEnabled, unlike RibbonBean's getter for a field of
         * the same name.
         */
        public boolean isEnabled() {
            return isEnabled;
        }

        public int getHotArticleCount() {
            return hotArticleCount;
        }
    }
}
