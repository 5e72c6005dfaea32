/*
 * Holds a list of ResultsBean records, each with shop, coupon, money, count and date fields plus a
 * nested list of FeaturedsBean entries. The outer class adds only the Results list to what
 * BaseBean supplies. Every nested class is a plain store: setters keep the value passed and
 * getters return it unchanged, with no validation, parsing or derived values. Lists are held by
 * reference, so a caller that edits a returned list edits the one stored here.
 */
package com.selberen.esl.bean.shopping;

import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class HomeShopBean extends BaseBean {
    /**
     * Null until setResults is called; a null list and an empty list are distinct states for any
     * reader.
     */
    private List<ResultsBean> Results;

    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * One entry of Results. If the source leaves a field unset, its int counters are 0, its double
     * amounts are 0.0, and its strings and Featureds list are null, so a zero cannot be told apart
     * from a missing value.
     */
    public static class ResultsBean {

        private String CreateUserInfoID;
        private String Guid;
        private int Limit;
        /**
         * EndDate, StartDate, CanUseDate, CreateTime and UpdateTime are kept as raw strings;
         * nothing here parses or compares them, so any format or ordering checks fall to the
         * caller.
         */
        private String EndDate;
        private String CityLevels;
        /**
         * FullReductionMoney, SellMoney, Discounts and MinMoney are doubles, so decimal amounts
         * are binary approximations; for example 0.1 plus 0.2 gives 0.30000000000000004, and exact
         * equality tests on computed sums can fail.
         */
        private double FullReductionMoney;
        private String UpdateUserInfoID;
        private String CanUseDate;
        /**
         * Distance is a plain double with no unit stated or enforced in this class.
         */
        private double Distance;
        private String OrgLevels;
        private double SellMoney;
        private double Discounts;
        /**
         * PeopleNum, SurplusNum, GrantNum, UsedNum and CouponsNum are independent ints; no code
         * here keeps any relation between them, for instance SurplusNum is not recomputed when
         * UsedNum changes.
         */
        private int PeopleNum;
        private String ShopAddress;
        private String StartDate;
        private String AuditContent;
        /**
         * IsDelete is an int rather than a boolean, so any value, not only 0 or 1, can be stored.
         */
        private int IsDelete;
        private int SurplusNum;
        private int SellCredits;
        private String CreateTime;
        private int GrantNum;
        private String UseRule;
        private String UpdateTime;
        private String CouponSubtitle;
        private String ShopName;
        private String ShopIcon;
        private int UsedNum;
        private int CouponsNum;
        /**
         * CouponType and Status are raw ints with no named constants in this class, so their
         * meanings are set by whoever fills them.
         */
        private int CouponType;
        private double MinMoney;
        private String ShopID;
        private String CouponTitle;
        private int Status;
        /**
         * Null until setFeatureds is called; held by reference, as the outer Results list is.
         */
        private List<FeaturedsBean> Featureds;

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public int getLimit() {
            return Limit;
        }

        public void setLimit(int Limit) {
            this.Limit = Limit;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public double getFullReductionMoney() {
            return FullReductionMoney;
        }

        public void setFullReductionMoney(double FullReductionMoney) {
            this.FullReductionMoney = FullReductionMoney;
        }

        public String getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public void setUpdateUserInfoID(String UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public String getCanUseDate() {
            return CanUseDate;
        }

        public void setCanUseDate(String CanUseDate) {
            this.CanUseDate = CanUseDate;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public double getSellMoney() {
            return SellMoney;
        }

        public void setSellMoney(double SellMoney) {
            this.SellMoney = SellMoney;
        }

        public double getDiscounts() {
            return Discounts;
        }

        public void setDiscounts(double Discounts) {
            this.Discounts = Discounts;
        }

        public int getPeopleNum() {
            return PeopleNum;
        }

        public void setPeopleNum(int PeopleNum) {
            this.PeopleNum = PeopleNum;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getAuditContent() {
            return AuditContent;
        }

        public void setAuditContent(String AuditContent) {
            this.AuditContent = AuditContent;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getSurplusNum() {
            return SurplusNum;
        }

        public void setSurplusNum(int SurplusNum) {
            this.SurplusNum = SurplusNum;
        }

        public int getSellCredits() {
            return SellCredits;
        }

        public void setSellCredits(int SellCredits) {
            this.SellCredits = SellCredits;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getGrantNum() {
            return GrantNum;
        }

        public void setGrantNum(int GrantNum) {
            this.GrantNum = GrantNum;
        }

        public String getUseRule() {
            return UseRule;
        }

        public void setUseRule(String UseRule) {
            this.UseRule = UseRule;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getCouponSubtitle() {
            return CouponSubtitle;
        }

        public void setCouponSubtitle(String CouponSubtitle) {
            this.CouponSubtitle = CouponSubtitle;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getShopIcon() {
            return ShopIcon;
        }

        public void setShopIcon(String ShopIcon) {
            this.ShopIcon = ShopIcon;
        }

        public int getUsedNum() {
            return UsedNum;
        }

        public void setUsedNum(int UsedNum) {
            this.UsedNum = UsedNum;
        }

        public int getCouponsNum() {
            return CouponsNum;
        }

        public void setCouponsNum(int CouponsNum) {
            this.CouponsNum = CouponsNum;
        }

        public int getCouponType() {
            return CouponType;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
        }

        public double getMinMoney() {
            return MinMoney;
        }

        public void setMinMoney(double MinMoney) {
            this.MinMoney = MinMoney;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        public String getCouponTitle() {
            return CouponTitle;
        }

        public void setCouponTitle(String CouponTitle) {
            this.CouponTitle = CouponTitle;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public List<FeaturedsBean> getFeatureds() {
            return Featureds;
        }

        public void setFeatureds(List<FeaturedsBean> Featureds) {
            this.Featureds = Featureds;
        }

        /**
         * One featured entry. CouponID is a plain string, and nothing here checks that it matches
         * the Guid of an enclosing ResultsBean, since a static nested class holds no link to any
         * outer instance.
         */
        public static class FeaturedsBean {

            private String CouponID;
            private String CityLevels;
            /**
             * Stored as given, with no check that it is a well-formed URL.
             */
            private String ImageUrl;
            private String Guid;
            private String Describe;
            private String CreateUserInfoID;
            private String UpdateTime;
            private String CreateTime;
            private String UpdateUserInfoID;
            private String OrgLevels;
            /**
             * IsDelete defaults to 0; every other field here is a String and defaults to null.
             */
            private int IsDelete;

            public String getCouponID() {
                return CouponID;
            }

            public void setCouponID(String CouponID) {
                this.CouponID = CouponID;
            }

            public String getCityLevels() {
                return CityLevels;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setUpdateUserInfoID(String UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }
        }
    }


}
