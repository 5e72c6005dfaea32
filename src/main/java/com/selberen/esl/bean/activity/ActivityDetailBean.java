/*
 * Carries one activity record inside a status envelope. The outer class holds a status code, a
 * message, a result date and an error slot, and its Results object holds the activity's text,
 * place, time, counters, flags and a list of category entries. Each category entry is a
 * CategoryIDListBean with its own names, links, levels and flags. Every accessor in all three
 * classes only reads or writes one field, with no validation, copying or derived values, so the
 * data is exactly what was last set. An unset int reads as 0, an unset boolean as false and an
 * unset reference as null.
 */
package com.selberen.esl.bean.activity;

import java.util.List;

public class ActivityDetailBean {

    /**
     * ErrorMsg is an Object, unlike Msg, so it may hold any type; test it with instanceof before
     * casting, since a wrong cast throws ClassCastException.
     */
    private Object ErrorMsg;
    private String Msg;
    private String ResultDate;
    private ResultsBean Results;
    /**
     * This outer Status is separate from the Status field in ResultsBean, so reading one tells
     * nothing about the other.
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

    /**
     * Returns the same Results instance that was stored, so changes made through it show up in
     * this bean; it is null until setResults is called.
     */
    public ResultsBean getResults() {
        return Results;
    }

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

    public void setResults(ResultsBean Results) {
        this.Results = Results;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * This nested class is static, so it can be created without an outer instance; it holds the
     * activity itself, apart from the envelope fields around it.
     */
    public static class ResultsBean {

        /**
         * This is the only field here whose name starts with a lowercase letter. Its accessors are
         * still named getJoinUserCount and setJoinUserCount, the same as they would be for a
         * capitalized name, and they sit ahead of the other accessors.
         */
        private int joinUserCount;
        /**
         * ActivityCost is a String, not a number, so any arithmetic on it needs parsing first and
         * must handle text that is not numeric.
         */
        private String ActivityCost;
        private int ActivityInterested;
        private String ActivityPlace;
        /**
         * ActivityTime and CreateTime are plain Strings, and nothing here parses or checks their
         * format.
         */
        private String ActivityTime;
        /**
         * Address, BulidNo and HouseNumber are typed Object and kept as given, so callers must
         * test the runtime type before using them.
         */
        private Object Address;
        private int BrowseCount;
        private Object BulidNo;
        /**
         * CategoryName is an Object, CategoryNameList is a String and CategoryIDList is a typed
         * list, so the three category fields cannot be handled the same way even though their
         * names are alike.
         */
        private Object CategoryName;
        private String CategoryNameList;
        /**
         * CityLevels is a String here but an Object in CategoryIDListBean, so code shared between
         * the two classes must not assume one type.
         */
        private String CityLevels;
        private String Contents;
        private String CreateTime;
        /**
         * CreateUserInfoID and CreateUserInfoName are Strings, while CreateUserInfoMoblie is an
         * Object. The accessor names follow the field names exactly, CreateUserInfoMoblie
         * included.
         */
        private String CreateUserInfoID;
        private Object CreateUserInfoMoblie;
        private String CreateUserInfoName;
        private Object Files;
        /**
         * Guid is a String held as given; nothing here checks its format or whether it is unique.
         */
        private String Guid;
        private Object HouseNumber;
        /**
         * Images is a String, while ImagesBase64 and ImagesFile are Objects. Setting one does not
         * update the others, so the three can disagree.
         */
        private String Images;
        private Object ImagesBase64;
        private Object ImagesFile;
        /**
         * IsDelete is an int and IsPush is a boolean, so each flag is tested differently: compare
         * IsDelete with a number, and read IsPush through isIsPush.
         */
        private int IsDelete;
        private boolean IsPush;
        /**
         * IsSupport is an Object and is separate from the int SupportCount; changing one leaves
         * the other as it was.
         */
        private Object IsSupport;
        private Object KeyWord;
        /**
         * ListCount, ParkCount, ReplyCount and ReviewCount are stored counts, not counts worked
         * out from the matching lists; ParkCount, for example, is not tied to the contents of
         * ParkList.
         */
        private int ListCount;
        private Object OrgLevels;
        private int ParkCount;
        private Object ParkID;
        /**
         * ParkList and ReplyList are untyped Objects, unlike CategoryIDList, so a caller must
         * check that the value is a collection before iterating over it.
         */
        private Object ParkList;
        private Object ParkName;
        private String ParkNameList;
        private int ReplyCount;
        private Object ReplyList;
        private Object ReplyName;
        /**
         * ReplyName, ReplyUserName, UserID, UserName and UserWay are untyped Objects, while
         * UserHead is a String.
         */
        private Object ReplyUserName;
        private int ReviewCount;
        private int ShareCount;
        /**
         * This Status belongs to the activity and is distinct from the Status in the envelope;
         * both default to 0.
         */
        private int Status;
        /**
         * SubUserInfoGuid is an Object, while SubUserStatus is an int that defaults to 0, so a
         * status of 0 cannot be told apart from a status that was never set.
         */
        private Object SubUserInfoGuid;
        private int SubUserStatus;
        private int SupportCount;
        private String Title;
        /**
         * UpdateTime is an Object while CreateTime is a String, so the two times need different
         * handling; CategoryIDListBean keeps both as Strings.
         */
        private Object UpdateTime;
        private Object UpdateUserInfoID;
        private String UserHead;
        private Object UserID;
        private Object UserName;
        private Object UserWay;
        /**
         * Video and Files are Objects stored exactly as given, and nothing checks what they hold.
         */
        private Object Video;
        /**
         * This list may be null until it is set. The setter stores the caller's list and the
         * getter returns that same list, so an edit on either side is seen by both.
         */
        private List<CategoryIDListBean> CategoryIDList;

        public int getJoinUserCount() {
            return joinUserCount;
        }

        public void setJoinUserCount(int joinUserCount) {
            this.joinUserCount = joinUserCount;
        }

        public String getActivityCost() {
            return ActivityCost;
        }

        public int getActivityInterested() {
            return ActivityInterested;
        }

        public String getActivityPlace() {
            return ActivityPlace;
        }

        public String getActivityTime() {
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

        public Object getCategoryName() {
            return CategoryName;
        }

        public String getCategoryNameList() {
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

        public Object getFiles() {
            return Files;
        }

        public String getGuid() {
            return Guid;
        }

        public Object getHouseNumber() {
            return HouseNumber;
        }

        public String getImages() {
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

        public Object getIsSupport() {
            return IsSupport;
        }

        public Object getKeyWord() {
            return KeyWord;
        }

        public int getListCount() {
            return ListCount;
        }

        public Object getOrgLevels() {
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

        public String getParkNameList() {
            return ParkNameList;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public Object getReplyList() {
            return ReplyList;
        }

        public Object getReplyName() {
            return ReplyName;
        }

        public Object getReplyUserName() {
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

        public Object getUpdateTime() {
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
         * Returns null when no list has been set, so iterate only after a null check or a
         * NullPointerException follows.
         */
        public List<CategoryIDListBean> getCategoryIDList() {
            return CategoryIDList;
        }

        /**
         * The getter for the boolean IsPush uses the is prefix, which gives the name isIsPush;
         * setIsPush is the matching setter.
         */
        public boolean isIsPush() {
            return IsPush;
        }

        /**
         * Setters assign without checks, so a null or empty string is kept as it is and later
         * getters return it unchanged.
         */
        public void setActivityCost(String ActivityCost) {
            this.ActivityCost = ActivityCost;
        }

        public void setActivityInterested(int ActivityInterested) {
            this.ActivityInterested = ActivityInterested;
        }

        public void setActivityPlace(String ActivityPlace) {
            this.ActivityPlace = ActivityPlace;
        }

        public void setActivityTime(String ActivityTime) {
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

        public void setCategoryName(Object CategoryName) {
            this.CategoryName = CategoryName;
        }

        public void setCategoryNameList(String CategoryNameList) {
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

        public void setFiles(Object Files) {
            this.Files = Files;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setHouseNumber(Object HouseNumber) {
            this.HouseNumber = HouseNumber;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        public void setImagesBase64(Object ImagesBase64) {
            this.ImagesBase64 = ImagesBase64;
        }

        public void setImagesFile(Object ImagesFile) {
            this.ImagesFile = ImagesFile;
        }

        /**
         * Any int is accepted here, including values other than 0 and 1.
         */
        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setIsPush(boolean IsPush) {
            this.IsPush = IsPush;
        }

        public void setIsSupport(Object IsSupport) {
            this.IsSupport = IsSupport;
        }

        public void setKeyWord(Object KeyWord) {
            this.KeyWord = KeyWord;
        }

        public void setListCount(int ListCount) {
            this.ListCount = ListCount;
        }

        public void setOrgLevels(Object OrgLevels) {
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

        public void setParkNameList(String ParkNameList) {
            this.ParkNameList = ParkNameList;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public void setReplyList(Object ReplyList) {
            this.ReplyList = ReplyList;
        }

        public void setReplyName(Object ReplyName) {
            this.ReplyName = ReplyName;
        }

        public void setReplyUserName(Object ReplyUserName) {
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

        public void setUpdateTime(Object UpdateTime) {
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

        public void setCategoryIDList(List<CategoryIDListBean> CategoryIDList) {
            this.CategoryIDList = CategoryIDList;
        }

        /**
         * Holds one category entry in CategoryIDList: a Guid next to a PGuid, a name, a value and
         * level data, separate Strings for each platform, state strings and a Leaf flag. Like its
         * parent class, it only stores what is set.
         */
        public static class CategoryIDListBean {

            /**
             * Android, App, Ios, WeChat and PCHtml are independent Strings, so setting one does
             * not fill in the others.
             */
            private String Android;
            private String App;
            private Object CityLevels;
            /**
             * Code, Icos, ImageUrl and Remark are typed Object and kept as given, so test the
             * runtime type before casting.
             */
            private Object Code;
            private String CreateTime;
            private Object CreateUserInfoID;
            /**
             * Disable and State are Strings, not booleans, so checks on them are string
             * comparisons and must handle null.
             */
            private String Disable;
            /**
             * Grade is an int and Levels is a String; nothing here keeps them consistent with each
             * other or with Leaf.
             */
            private int Grade;
            private String Guid;
            private Object Icos;
            private Object ImageUrl;
            private String Ios;
            private int IsDelete;
            /**
             * Leaf is a primitive boolean, so an entry that was never given a value reads as
             * false.
             */
            private boolean Leaf;
            private String Levels;
            private String ManageUrl;
            private String Name;
            private Object OrgLevels;
            private String PCHtml;
            /**
             * PGuid is a plain String beside Guid; nothing here works out or checks any relation
             * between the two, or to other entries.
             */
            private String PGuid;
            private Object Remark;
            private String State;
            private String Target;
            private String UpdateTime;
            private Object UpdateUserInfoID;
            private String Value;
            private String WeChat;

            public String getAndroid() {
                return Android;
            }

            public String getApp() {
                return App;
            }

            public Object getCityLevels() {
                return CityLevels;
            }

            public Object getCode() {
                return Code;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public Object getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public String getDisable() {
                return Disable;
            }

            public int getGrade() {
                return Grade;
            }

            public String getGuid() {
                return Guid;
            }

            public Object getIcos() {
                return Icos;
            }

            public Object getImageUrl() {
                return ImageUrl;
            }

            public String getIos() {
                return Ios;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public String getLevels() {
                return Levels;
            }

            public String getManageUrl() {
                return ManageUrl;
            }

            public String getName() {
                return Name;
            }

            public Object getOrgLevels() {
                return OrgLevels;
            }

            public String getPCHtml() {
                return PCHtml;
            }

            public String getPGuid() {
                return PGuid;
            }

            public Object getRemark() {
                return Remark;
            }

            public String getState() {
                return State;
            }

            public String getTarget() {
                return Target;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public Object getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public String getValue() {
                return Value;
            }

            public String getWeChat() {
                return WeChat;
            }

            /**
             * This getter uses the is prefix, so the accessor pair for Leaf is isLeaf and setLeaf.
             */
            public boolean isLeaf() {
                return Leaf;
            }

            public void setAndroid(String Android) {
                this.Android = Android;
            }

            public void setApp(String App) {
                this.App = App;
            }

            public void setCityLevels(Object CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCode(Object Code) {
                this.Code = Code;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUserInfoID(Object CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setDisable(String Disable) {
                this.Disable = Disable;
            }

            public void setGrade(int Grade) {
                this.Grade = Grade;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setIcos(Object Icos) {
                this.Icos = Icos;
            }

            public void setImageUrl(Object ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setIos(String Ios) {
                this.Ios = Ios;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setLeaf(boolean Leaf) {
                this.Leaf = Leaf;
            }

            public void setLevels(String Levels) {
                this.Levels = Levels;
            }

            public void setManageUrl(String ManageUrl) {
                this.ManageUrl = ManageUrl;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOrgLevels(Object OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setPCHtml(String PCHtml) {
                this.PCHtml = PCHtml;
            }

            public void setPGuid(String PGuid) {
                this.PGuid = PGuid;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public void setState(String State) {
                this.State = State;
            }

            public void setTarget(String Target) {
                this.Target = Target;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setUpdateUserInfoID(Object UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            /**
             * Value is kept as a String; nothing here converts it or links it to Name.
             */
            public void setValue(String Value) {
                this.Value = Value;
            }

            public void setWeChat(String WeChat) {
                this.WeChat = WeChat;
            }
        }
    }
}
