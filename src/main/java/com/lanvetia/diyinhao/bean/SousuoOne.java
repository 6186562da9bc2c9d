/*
 * Read-only response bundling a paged list of entries with their total, a list of cities and a
 * list of JingQuList items under the scenicArea field. Any of the three lists may be null, so
 * check each before iterating.
 */
package com.lanvetia.diyinhao.bean;

import java.io.Serializable;
import java.util.List;

//搜索结果第一页
public class SousuoOne {

    private PageDTO page;
    private List<CityDTO> city;
    private List<JingQuList> scenicArea;

    public PageDTO getPage() {
        return page;
    }

    public List<CityDTO> getCity() {
        return city;
    }

    public List<JingQuList> getScenicArea() {
        return scenicArea;
    }

    /**
     * total is held separately from list, so it need not equal list.size(); use total for counts
     * and list for what is actually present.
     */
    public static class PageDTO {

        private Integer total;
        private List<ListDTO> list;

        public Integer getTotal() {
            return total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Serializable on its own, unlike the enclosing classes, so a single entry can be
         * serialized without its page.
         */
        public static class ListDTO implements Serializable {

            private String title;
            private String imgUrl;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * Carries only a city name.
     */
    public static class CityDTO {

        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
