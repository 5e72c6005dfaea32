/*
 * Holds one response from a paged listing as nested layers of plain data. A wrapper carries a
 * status, message and date, and a ResultsBean carries its own status plus a PageBean and a list of
 * RetBean entries. Each RetBean holds a list of Files entries. No method does more than read or
 * write one field, so nothing is validated, derived or kept consistent between layers; whoever
 * fills the objects decides every value. Fields never set keep Java defaults: null for references,
 * 0 for int and false for boolean.
 */
package com.selberen.esl.bean.activity;

import java.io.Serializable;
import java.util.List;

/**
 * This wrapper does not implement Serializable, unlike every nested type. Java serialization
 * therefore accepts a ResultsBean or anything below it, but writing this object itself throws
 * NotSerializableException.
 */
public class ParkMarketBean {

    /**
     * Typed as Object, so the stored value comes back uncast. Callers need an instanceof check or
     * cast before use, and a wrong cast fails only at run time with ClassCastException.
     */
    private Object ErrorMsg;
    private String Msg;
    /**
     * Kept as raw text; nothing here parses or checks its format, so an empty or unparsable string
     * is stored as given.
     */
    private String ResultDate;
    /**
     * Null until setResults is called, so a chain such as getResults().getRet() needs a null check
     * here before going deeper.
     */
    private ResultsBean Results;
    /**
     * Independent of the Status field inside ResultsBean: setting one never updates the other, and
     * both start at 0.
     */
    private int Status;

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public String getMsg() {
        return Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public ResultsBean getResults() {
        return Results;
    }

    /**
     * Returns 0 when setStatus was never called, which a reader cannot tell apart from an explicit
     * 0.
     */
    public int getStatus() {
        return Status;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Replaces the whole results layer; the previous ResultsBean is dropped from this wrapper, not
     * merged with the new one.
     */
    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Serializable, but writing an instance succeeds only if each Object-typed and List field
     * holds a serializable value at run time. With no serialVersionUID declared, the stream
     * identifier is computed from the class shape, so adding or removing a field makes earlier
     * written data fail to read with InvalidClassException.
     */
    public static class ResultsBean implements Serializable {

        /**
         * Declared Object here while the wrapper's Msg is a String, so the two are read
         * differently and neither is ever copied into the other.
         */
        private Object Msg;
        /**
         * Paging details for the list in Ret; nothing checks that the size of Ret agrees with the
         * rows or total stored there.
         */
        private PageBean Page;
        private String ResultDate;
        private int Status;
        /**
         * May be null, empty or any length; no method here counts, sorts or trims it.
         */
        private List<RetBean> Ret;

        public Object getMsg() {
            return Msg;
        }

        public PageBean getPage() {
            return Page;
        }

        public String getResultDate() {
            return ResultDate;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * returned list changes this bean.
         */
        public List<RetBean> getRet() {
            return Ret;
        }

        public void setMsg(Object Msg) {
            this.Msg = Msg;
        }

        public void setPage(PageBean Page) {
            this.Page = Page;
        }

        public void setResultDate(String ResultDate) {
            this.ResultDate = ResultDate;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; passing null clears the field.
         */
        public void setRet(List<RetBean> Ret) {
            this.Ret = Ret;
        }

        /**
         * One listed entry with many optional fields. Its int counters start at 0 and its
         * references at null, so an absent count and a real zero look the same to a reader.
         */
        public static class RetBean implements Serializable {

            /**
             * Object-typed fields such as this one carry no compile-time type; their getters
             * return whatever was stored, and it needs a cast before use.
             */
            private Object ActivityCost;
            private int ActivityInterested;
            private String ActivityPlace;
            private Object ActivityTime;
            private Object Address;
            private int BrowseCount;
            private Object BulidNo;
            private Object CategoryIDList;
            private String CategoryName;
            private Object CategoryNameList;
            private String CityLevels;
            private String Contents;
            /**
             * Times are kept as text in this class and nothing converts them, so sorting entries
             * by this field as stored compares characters, not instants.
             */
            private String CreateTime;
            private String CreateUserInfoID;
            private Object CreateUserInfoMoblie;
            private String CreateUserInfoName;
            /**
             * Nothing enforces uniqueness; two entries in one Ret list may carry the same Guid and
             * both are kept.
             */
            private String Guid;
            private Object HouseNumber;
            private Object Images;
            private Object ImagesBase64;
            private Object ImagesFile;
            /**
             * An int rather than a boolean, so any value, not only 0 or 1, can be stored and read
             * back; the class does not restrict it.
             */
            private int IsDelete;
            private int IsSupport;
            private Object KeyWord;
            private int ListCount;
            private String OrgLevels;
            private int ParkCount;
            private Object ParkID;
            private Object ParkList;
            private Object ParkName;
            private Object ParkNameList;
            private int ReplyCount;
            private Object ReplyList;
            private String ReplyName;
            private String ReplyUserName;
            private int ReviewCount;
            private int ShareCount;
            /**
             * A third Status, separate from the ones in ResultsBean and the wrapper; each is set
             * on its own and none reflects the others.
             */
            private int Status;
            private Object SubUserInfoGuid;
            private int SubUserStatus;
            private int SupportCount;
            private String Title;
            private String UpdateTime;
            private Object UpdateUserInfoID;
            private String UserHead;
            private Object UserID;
            private Object UserName;
            private Object UserWay;
            private Object Video;
            /**
             * The field shares its name with the nested Files class. Java tells them apart by
             * context, so List<Files> names the type while the bare Files in setFiles names this
             * field.
             */
            private List<Files> Files;
            /**
             * Starts false when never set, so an unset value cannot be told apart from an explicit
             * false.
             */
            private boolean IsPush;
            /**
             * Unlike its neighbours, this field starts with a lower-case letter, so any tool
             * matching keys to field names by exact spelling sees joinUserCount rather than a
             * capitalised form.
             */
            private int joinUserCount;

            public Object getActivityCost() {
                return ActivityCost;
            }

            public int getActivityInterested() {
                return ActivityInterested;
            }

            public String getActivityPlace() {
                return ActivityPlace;
            }

            public Object getActivityTime() {
                return ActivityTime;
            }

            public Object getAddress() {
                return Address;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public Object getBulidNo() {
                return BulidNo;
            }

            public Object getCategoryIDList() {
                return CategoryIDList;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public Object getCategoryNameList() {
                return CategoryNameList;
            }

            public String getCityLevels() {
                return CityLevels;
            }

            public String getContents() {
                return Contents;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public Object getCreateUserInfoMoblie() {
                return CreateUserInfoMoblie;
            }

            public String getCreateUserInfoName() {
                return CreateUserInfoName;
            }

            public String getGuid() {
                return Guid;
            }

            public Object getHouseNumber() {
                return HouseNumber;
            }

            public Object getImages() {
                return Images;
            }

            public Object getImagesBase64() {
                return ImagesBase64;
            }

            public Object getImagesFile() {
                return ImagesFile;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public int getIsSupport() {
                return IsSupport;
            }

            public Object getKeyWord() {
                return KeyWord;
            }

            public int getListCount() {
                return ListCount;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public int getParkCount() {
                return ParkCount;
            }

            public Object getParkID() {
                return ParkID;
            }

            public Object getParkList() {
                return ParkList;
            }

            public Object getParkName() {
                return ParkName;
            }

            public Object getParkNameList() {
                return ParkNameList;
            }

            public int getReplyCount() {
                return ReplyCount;
            }

            public Object getReplyList() {
                return ReplyList;
            }

            public String getReplyName() {
                return ReplyName;
            }

            public String getReplyUserName() {
                return ReplyUserName;
            }

            public int getReviewCount() {
                return ReviewCount;
            }

            public int getShareCount() {
                return ShareCount;
            }

            public int getStatus() {
                return Status;
            }

            public Object getSubUserInfoGuid() {
                return SubUserInfoGuid;
            }

            public int getSubUserStatus() {
                return SubUserStatus;
            }

            public int getSupportCount() {
                return SupportCount;
            }

            public String getTitle() {
                return Title;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public String getUserHead() {
                return UserHead;
            }

            public Object getUserID() {
                return UserID;
            }

            public Object getUserName() {
                return UserName;
            }

            public Object getUserWay() {
                return UserWay;
            }

            public Object getVideo() {
                return Video;
            }

            /**
             * This boolean accessor uses the is prefix rather than get, so code or tools looking
             * for getIsPush will not find it.
             */
            public boolean isIsPush() {
                return IsPush;
            }

            public void setActivityCost(Object ActivityCost) {
                this.ActivityCost = ActivityCost;
            }

            public void setActivityInterested(int ActivityInterested) {
                this.ActivityInterested = ActivityInterested;
            }

            public void setActivityPlace(String ActivityPlace) {
                this.ActivityPlace = ActivityPlace;
            }

            public void setActivityTime(Object ActivityTime) {
                this.ActivityTime = ActivityTime;
            }

            public void setAddress(Object Address) {
                this.Address = Address;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setBulidNo(Object BulidNo) {
                this.BulidNo = BulidNo;
            }

            public void setCategoryIDList(Object CategoryIDList) {
                this.CategoryIDList = CategoryIDList;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public void setCategoryNameList(Object CategoryNameList) {
                this.CategoryNameList = CategoryNameList;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setCreateUserInfoMoblie(Object CreateUserInfoMoblie) {
                this.CreateUserInfoMoblie = CreateUserInfoMoblie;
            }

            public void setCreateUserInfoName(String CreateUserInfoName) {
                this.CreateUserInfoName = CreateUserInfoName;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setHouseNumber(Object HouseNumber) {
                this.HouseNumber = HouseNumber;
            }

            public void setImages(Object Images) {
                this.Images = Images;
            }

            public void setImagesBase64(Object ImagesBase64) {
                this.ImagesBase64 = ImagesBase64;
            }

            public void setImagesFile(Object ImagesFile) {
                this.ImagesFile = ImagesFile;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setIsSupport(int IsSupport) {
                this.IsSupport = IsSupport;
            }

            public void setKeyWord(Object KeyWord) {
                this.KeyWord = KeyWord;
            }

            public void setListCount(int ListCount) {
                this.ListCount = ListCount;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setParkCount(int ParkCount) {
                this.ParkCount = ParkCount;
            }

            public void setParkID(Object ParkID) {
                this.ParkID = ParkID;
            }

            public void setParkList(Object ParkList) {
                this.ParkList = ParkList;
            }

            public void setParkName(Object ParkName) {
                this.ParkName = ParkName;
            }

            public void setParkNameList(Object ParkNameList) {
                this.ParkNameList = ParkNameList;
            }

            public void setReplyCount(int ReplyCount) {
                this.ReplyCount = ReplyCount;
            }

            public void setReplyList(Object ReplyList) {
                this.ReplyList = ReplyList;
            }

            public void setReplyName(String ReplyName) {
                this.ReplyName = ReplyName;
            }

            public void setReplyUserName(String ReplyUserName) {
                this.ReplyUserName = ReplyUserName;
            }

            public void setReviewCount(int ReviewCount) {
                this.ReviewCount = ReviewCount;
            }

            public void setShareCount(int ShareCount) {
                this.ShareCount = ShareCount;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setSubUserInfoGuid(Object SubUserInfoGuid) {
                this.SubUserInfoGuid = SubUserInfoGuid;
            }

            public void setSubUserStatus(int SubUserStatus) {
                this.SubUserStatus = SubUserStatus;
            }

            public void setSupportCount(int SupportCount) {
                this.SupportCount = SupportCount;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public void setUserHead(String UserHead) {
                this.UserHead = UserHead;
            }

            public void setUserID(Object UserID) {
                this.UserID = UserID;
            }

            public void setUserName(Object UserName) {
                this.UserName = UserName;
            }

            public void setUserWay(Object UserWay) {
                this.UserWay = UserWay;
            }

            public void setVideo(Object Video) {
                this.Video = Video;
            }

            /**
             * Returns the stored list, which is null until setFiles runs, so callers iterating it
             * must check for null first.
             */
            public List<Files> getFiles() {
                return Files;
            }

            /**
             * The unqualified Files on the left resolves to the field, not the nested class,
             * because an assignment target must be a variable.
             */
            public void setFiles(List<Files> files) {
                Files = files;
            }

            public void setIsPush(boolean IsPush) {
                this.IsPush = IsPush;
            }

            public int getJoinUserCount() {
                return joinUserCount;
            }

            public void setJoinUserCount(int joinUserCount) {
                this.joinUserCount = joinUserCount;
            }

            /**
             * One attached file record that, like its parent, only stores values. FileUrl and Url
             * are separate fields, so setting one leaves the other unchanged.
             */
            public static class Files implements Serializable{
                private Object CategoryID;
                private Object CategoryName;
                private Object CityLevels;
                private String CommitteeID;
                private String CreateTime;
                private String CreateUserInfoID;
                private Object CreateUserInfoName;
                private Object DYID;
                private Object FileName;
                private Object FileType;
                private String FileUrl;
                private String Guid;
                private int IsDelete;
                private Object Name;
                private String OrgLevels;
                private Object Type;
                /**
                 * Typed Object here while RetBean keeps its UpdateTime as a String, so moving a
                 * value between the two needs a conversion or cast.
                 */
                private Object UpdateTime;
                private Object UpdateUserInfoID;
                private String Url;

                public Object getCategoryID() {
                    return CategoryID;
                }

                public void setCategoryID(Object categoryID) {
                    CategoryID = categoryID;
                }

                public Object getCategoryName() {
                    return CategoryName;
                }

                public void setCategoryName(Object categoryName) {
                    CategoryName = categoryName;
                }

                public Object getCityLevels() {
                    return CityLevels;
                }

                public void setCityLevels(Object cityLevels) {
                    CityLevels = cityLevels;
                }

                public String getCommitteeID() {
                    return CommitteeID;
                }

                public void setCommitteeID(String committeeID) {
                    CommitteeID = committeeID;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String createTime) {
                    CreateTime = createTime;
                }

                public String getCreateUserInfoID() {
                    return CreateUserInfoID;
                }

                public void setCreateUserInfoID(String createUserInfoID) {
                    CreateUserInfoID = createUserInfoID;
                }

                public Object getCreateUserInfoName() {
                    return CreateUserInfoName;
                }

                public void setCreateUserInfoName(Object createUserInfoName) {
                    CreateUserInfoName = createUserInfoName;
                }

                public Object getDYID() {
                    return DYID;
                }

                /**
                 * Uses this because the parameter has the field's exact name; without it the
                 * assignment would set the parameter to itself and leave the field null.
                 */
                public void setDYID(Object DYID) {
                    this.DYID = DYID;
                }

                public Object getFileName() {
                    return FileName;
                }

                public void setFileName(Object fileName) {
                    FileName = fileName;
                }

                public Object getFileType() {
                    return FileType;
                }

                public void setFileType(Object fileType) {
                    FileType = fileType;
                }

                public String getFileUrl() {
                    return FileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    FileUrl = fileUrl;
                }

                public String getGuid() {
                    return Guid;
                }

                public void setGuid(String guid) {
                    Guid = guid;
                }

                public int getIsDelete() {
                    return IsDelete;
                }

                public void setIsDelete(int isDelete) {
                    IsDelete = isDelete;
                }

                public Object getName() {
                    return Name;
                }

                public void setName(Object name) {
                    Name = name;
                }

                public String getOrgLevels() {
                    return OrgLevels;
                }

                public void setOrgLevels(String orgLevels) {
                    OrgLevels = orgLevels;
                }

                public Object getType() {
                    return Type;
                }

                public void setType(Object type) {
                    Type = type;
                }

                public Object getUpdateTime() {
                    return UpdateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    UpdateTime = updateTime;
                }

                public Object getUpdateUserInfoID() {
                    return UpdateUserInfoID;
                }

                public void setUpdateUserInfoID(Object updateUserInfoID) {
                    UpdateUserInfoID = updateUserInfoID;
                }

                public String getUrl() {
                    return Url;
                }

                public void setUrl(String url) {
                    Url = url;
                }
            }
        }

        /**
         * Paging values stored as given. No setter derives one value from another or checks them
         * against each other, so setting total to 45 leaves pages, rows, pageNumber and lastPage
         * exactly as they were.
         */
        public static class PageBean implements Serializable{

            /**
             * order and sort are free text; nothing restricts them to particular values, and null
             * is accepted.
             */
            private String order;
            /**
             * Not range-checked, so 0, negative numbers and values above pages are all stored as
             * given.
             */
            private int pageNumber;
            private int pages;
            private int rows;
            private String sort;
            private int total;
            /**
             * Defaults to false, so an object whose flag was never set reads as not the last page;
             * nothing sets it from pageNumber and pages.
             */
            private boolean lastPage;

            public String getOrder() {
                return order;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public int getPages() {
                return pages;
            }

            public int getRows() {
                return rows;
            }

            public String getSort() {
                return sort;
            }

            public int getTotal() {
                return total;
            }

            public boolean isLastPage() {
                return lastPage;
            }

            public void setLastPage(boolean lastPage) {
                this.lastPage = lastPage;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setRows(int rows) {
                this.rows = rows;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
