/*
 * Outer wrapper holding one of each of two nested read-only types: a video slide identified by
 * videoId with an image, and a link banner with an image, link and article id. Either field can be
 * null, so callers check each before use.
 */
package com.lanvetia.diyinhao.bean;

public class CityVideoBanner {
    //视频轮播, 为空时是普通轮播
    private CityVideoBannerDTO cityVideoBanner;
    private BannerDTO banner;

    public CityVideoBannerDTO getCityVideoBanner() {
        return cityVideoBanner;
    }

    public BannerDTO getBanner() {
        return banner;
    }

    public static class CityVideoBannerDTO {
        private Integer videoId;
        private String imageUrl;

        public Integer getVideoId() {
            return videoId;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Same three fields as AdBanner but a separate type, so one cannot be passed where the other
     * is expected.
     */
    public static class BannerDTO {
        private String imageUrl;
        private String linkUrl;
        private Integer articleId;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public Integer getArticleId() {
            return articleId;
        }
    }
}
