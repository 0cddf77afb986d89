/*
 * Holds one page of goods comments. The data field wraps a result list, and each row carries an
 * avatar URL, a mobile string, the text and its own list of picture beans. A picture URL is
 * reached through getData().getResult().get(i).getCommentPics().get(j).getUrl(). Any link in that
 * chain may be null when the reply leaves it out, because no getter or setter substitutes a
 * default.
 */
package cn.lordarix.www.brandgroup.mvp.model;

import cn.lordarix.www.brandgroup.base.Base;

import java.util.List;

/**
 * Paged reply of the comments on one goods.
 */
public class WholeCommentModel extends Base {
    private DataBean data;
    private String inTimeStamp;
    private String outTimeStamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
     * One page of rows; adapters append later pages to the result list.
     */
    public static class DataBean {
        /**
         * The list reference is stored and returned as given, so appending later pages through
         * getResult() changes this bean's own list; a null result must be handled before
         * appending.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One comment with its pictures.
         */
        public static class ResultBean {
            private String headUrl;
            /**
             * A plain String with no format check here.
             */
            private String mobile;
            private String content;
            /**
             * May be null or empty for a comment without pictures; nothing here turns null into an
             * empty list.
             */
            private List<CommentPicsBean> commentPics;

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<CommentPicsBean> getCommentPics() {
                return commentPics;
            }

            public void setCommentPics(List<CommentPicsBean> commentPics) {
                this.commentPics = commentPics;
            }

            /**
             * One picture of a comment.
             */
            public static class CommentPicsBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
