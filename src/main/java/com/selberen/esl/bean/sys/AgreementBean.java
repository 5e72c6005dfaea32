package com.selberen.esl.bean.sys;

@SuppressWarnings("all")
public class AgreementBean {
    private CopyrightBean Copyright;
    private String DisclaimerCopyright;

    public CopyrightBean getCopyright() {
        return Copyright;
    }

    public String getDisclaimerCopyright() {
        return DisclaimerCopyright;
    }

    public void setCopyright(CopyrightBean copyright) {
        Copyright = copyright;
    }

    public void setDisclaimerCopyright(String disclaimerCopyright) {
        DisclaimerCopyright = disclaimerCopyright;
    }

    /**
     * It is a static nested class, so instances can be created without an AgreementBean and hold
     * no reference back to one.
     */
    public static class CopyrightBean {
        private String CityLevels;
        private String Contents;
        private String CreateTime;
        private String CreateUserInfoID;
        private String Guid;
        /**
         * Images and Video are single strings, not lists, so splitting out several entries is left
         * to the caller.
         */
        private String Images;
        /**
         * IsDelete and Num are ints that read 0 until set, and no range or meaning is checked
         * here.
         */
        private int IsDelete;
        private int Num;
        private String OrgLevels;
        /**
         * Title, TypeID and the other strings are stored exactly as given, so an empty string and
         * null stay distinct.
         */
        private String Title;
        private String TypeID;
        private String UpdateTime;
        private String UpdateUserInfoID;
        private String Video;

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

        public String getGuid() {
            return Guid;
        }

        public String getImages() {
            return Images;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public int getNum() {
            return Num;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public String getTitle() {
            return Title;
        }

        public String getTypeID() {
            return TypeID;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public String getVideo() {
            return Video;
        }

        public void setCityLevels(String cityLevels) {
            CityLevels = cityLevels;
        }

        public void setContents(String contents) {
            Contents = contents;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUserInfoID(String createUserInfoID) {
            CreateUserInfoID = createUserInfoID;
        }

        public void setGuid(String guid) {
            Guid = guid;
        }

        public void setImages(String images) {
            Images = images;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }

        public void setNum(int num) {
            Num = num;
        }

        public void setOrgLevels(String orgLevels) {
            OrgLevels = orgLevels;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setTypeID(String typeID) {
            TypeID = typeID;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUserInfoID(String updateUserInfoID) {
            UpdateUserInfoID = updateUserInfoID;
        }

        public void setVideo(String video) {
            Video = video;
        }
    }
}
