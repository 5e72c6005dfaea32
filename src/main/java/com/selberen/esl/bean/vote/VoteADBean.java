/*
 * Models a response envelope of guid, message, ResultDate and state strings around a paged block
 * of items. The outer bean owns one DataBeanX, which owns the paging numbers and the item list,
 * and each DataBean is one item with an ID, name, play time, remarks, URL and delete flag. Callers
 * reach the items through getData, then getData again on the block, then each entry. No accessor
 * checks or copies anything, so a missing block or list reads as null.
 */
package com.selberen.esl.bean.vote;

import java.util.List;

public class VoteADBean {

    private DataBeanX data;
    private String guid;
    private String message;
    private String ResultDate;
    /**
     * state is a String here, so checking it takes a string comparison rather than a numeric one.
     */
    private String state;

    public DataBeanX getData() {
        return data;
    }

    public String getGuid() {
        return guid;
    }

    public String getMessage() {
        return message;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public String getState() {
        return state;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class DataBeanX {

        /**
         * pageIndex, pageSize and rows are primitive ints and read 0 when never set. Nothing here
         * ties rows to the size of data.
         */
        private int pageIndex;
        private int pageSize;
        private int rows;
        /**
         * searchParams and sortFields are typed Object, so any shape can be stored, and callers
         * must inspect or cast the value before use.
         */
        private Object searchParams;
        private Object sortFields;
        private List<DataBean> data;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getRows() {
            return rows;
        }

        public Object getSearchParams() {
            return searchParams;
        }

        public Object getSortFields() {
            return sortFields;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public void setSearchParams(Object searchParams) {
            this.searchParams = searchParams;
        }

        public void setSortFields(Object sortFields) {
            this.sortFields = sortFields;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int ID;
            private String Name;
            private int PlayTime;
            private String Remarks;
            private String Url;
            /**
             * IsDelete is a boolean here, unlike the int flags of the same name in other beans.
             * Its getter is isIsDelete, following the is-prefix rule for boolean accessors.
             */
            private boolean IsDelete;

            public int getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public int getPlayTime() {
                return PlayTime;
            }

            public String getRemarks() {
                return Remarks;
            }

            public String getUrl() {
                return Url;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPlayTime(int PlayTime) {
                this.PlayTime = PlayTime;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }
        }
    }
}
