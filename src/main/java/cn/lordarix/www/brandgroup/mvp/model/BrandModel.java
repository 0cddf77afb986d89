/*
 * Models a two-level listing, categories holding brands: the reply's data is a list of DataBean,
 * and each DataBean holds its own list of BrandsDTOBean. Both levels use the field name cId for
 * different ids, so the holder's type, not the name, tells which id is meant. Getters return the
 * stored lists and strings as they are.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Reply listing every category with its brands.
 */
public class BrandModel extends Base {
    /**
     * Null until set, so a missing list and an empty one read differently, as null versus a list
     * of size 0.
     */
    private List<DataBean> data;
    private String inTimeStamp;
    private String outTimeStamp;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getInTimeStamp() {
        return inTimeStamp;
    }

    public void setInTimeStamp(String inTimeStamp) {
        this.inTimeStamp = inTimeStamp;
    }

    public String getOutTimeStamp() {
        return outTimeStamp;
    }

    public void setOutTimeStamp(String outTimeStamp) {
        this.outTimeStamp = outTimeStamp;
    }

    /**
     * One category: cId is the category id; brandsDTO is mutable.
     */
    public static class DataBean {
        private String cId;
        private String name;
        private List<BrandsDTOBean> brandsDTO;

        public String getCId() {
            return cId;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BrandsDTOBean> getBrandsDTO() {
            return brandsDTO;
        }

        public void setBrandsDTO(List<BrandsDTOBean> brandsDTO) {
            this.brandsDTO = brandsDTO;
        }

        /**
         * One brand: cId is the brand id.
         */
        public static class BrandsDTOBean {
            private String cId;
            private String name;
            private String logo;

            public String getCId() {
                return cId;
            }

            public void setCId(String cId) {
                this.cId = cId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Kept as a plain string; nothing here checks that it is non-empty or a usable link.
             */
            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
