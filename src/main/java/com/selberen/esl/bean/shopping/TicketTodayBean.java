/*
 * Models a paged coupon listing for Gson: a PageBean with paging counters and a list of
 * ResultsBean entries, each carrying coupon, shop and usage data plus an optional list of
 * FeaturedsBean items. Under Gson's default naming each JSON key matches the Java field name
 * exactly, with one annotated exception. The accessors only copy values in and out with no checks,
 * so any consistency rule between fields is the caller's job. A key missing from the JSON leaves
 * objects, lists and strings null, numbers zero and booleans false.
 */
package com.selberen.esl.bean.shopping;

import com.google.gson.annotations.SerializedName;
import com.selberen.esl.bean.sys.BaseBean;

import java.util.List;

public class TicketTodayBean extends BaseBean {

    /**
     * Null when the response has no Page key, so check it before reading paging data.
     */
    private PageBean Page;
    /**
     * Entries keep the order they were parsed in. The list is null rather than empty when the key
     * is missing, so iterate only after a null check.
     */
    private List<ResultsBean> Results;

    public PageBean getPage() {
        return Page;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setPage(PageBean Page) {
        this.Page = Page;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Declared static so Gson can build it without an enclosing TicketTodayBean instance. Its JSON
     * keys are the lower-case field names below, unlike the capitalised keys of the enclosing
     * class.
     */
    public static class PageBean {

        /**
         * Defaults to false when the key is absent, so a missing flag reads the same as "not the
         * last page".
         */
        private boolean lastPage;
        /**
         * order and sort are passed through as raw strings, and no set of allowed values is
         * checked here.
         */
        private String order;
        /**
         * Stored as delivered; nothing here fixes whether page counting starts at 0 or 1.
         */
        private int pageNumber;
        private int pages;
        private int rows;
        private String sort;
        /**
         * An int, so a JSON value such as 3.0 parses as 3, while 3.5 or anything above 2147483647
         * makes Gson fail the whole parse rather than truncate.
         */
        private int total;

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

        /**
         * Because the getter is named isLastPage, bean tools see the property as lastPage.
         */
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

    /**
     * One coupon entry, static for the same reason as PageBean. Its JSON keys are its field names,
     * except for StatusX.
     */
    public static class ResultsBean {

        /**
         * Text fields such as AuditContent, UseRule and ShopAddress are held exactly as received,
         * with no trimming or length check.
         */
        private String AuditContent;
        private String CanUseDate;
        /**
         * CityLevels and OrgLevels are raw strings, and the code does no splitting or lookup on
         * them.
         */
        private String CityLevels;
        private String CouponSubtitle;
        private String CouponTitle;
        private int CouponType;
        /**
         * CouponsNum, GrantNum, PeopleNum, SurplusNum and UsedNum are independent ints, and
         * nothing here keeps them consistent with one another.
         */
        private int CouponsNum;
        private String CreateTime;
        private String CreateUserInfoID;
        /**
         * Money and distance values are doubles, so sums over many entries can pick up binary
         * rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Discounts;
        /**
         * Defaults to 0.0 when the key is absent, which cannot be told apart from a real distance
         * of zero.
         */
        private double Distance;
        /**
         * Dates and times here are unparsed strings, so any comparison or sorting by date needs
         * the caller to parse them first.
         */
        private String EndDate;
        private double FullReductionMoney;
        private int GrantNum;
        private String Guid;
        /**
         * Kept as the raw int sent, and this class gives no meaning to its values.
         */
        private int IsDelete;
        /**
         * Held as a plain int, and nothing in this class enforces a limit with it.
         */
        private int Limit;
        private double MinMoney;
        private String OrgLevels;
        private int PeopleNum;
        /**
         * Stored apart from SellMoney, and no rule linking the two exists here.
         */
        private int SellCredits;
        private double SellMoney;
        private String ShopAddress;
        private String ShopID;
        private String ShopIcon;
        private String ShopName;
        private String StartDate;
        /**
         * Binds the JSON key Status to StatusX. Without this annotation Gson would look for a
         * StatusX key and leave the field 0. The annotation overrides any field naming policy, so
         * the Java field can be renamed freely while it stays.
         */
        @SerializedName("Status")
        private int StatusX;
        private int SurplusNum;
        private String UpdateTime;
        private String UpdateUserInfoID;
        private String UseRule;
        private int UsedNum;
        /**
         * Null when absent and possibly empty when present, so callers must handle both cases.
         */
        private List<FeaturedsBean> Featureds;

        public String getAuditContent() {
            return AuditContent;
        }

        public String getCanUseDate() {
            return CanUseDate;
        }

        public String getCityLevels() {
            return CityLevels;
        }

        public String getCouponSubtitle() {
            return CouponSubtitle;
        }

        public String getCouponTitle() {
            return CouponTitle;
        }

        public int getCouponType() {
            return CouponType;
        }

        public int getCouponsNum() {
            return CouponsNum;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserInfoID() {
            return CreateUserInfoID;
        }

        public double getDiscounts() {
            return Discounts;
        }

        public double getDistance() {
            return Distance;
        }

        public String getEndDate() {
            return EndDate;
        }

        public double getFullReductionMoney() {
            return FullReductionMoney;
        }

        public int getGrantNum() {
            return GrantNum;
        }

        public String getGuid() {
            return Guid;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public int getLimit() {
            return Limit;
        }

        public double getMinMoney() {
            return MinMoney;
        }

        public String getOrgLevels() {
            return OrgLevels;
        }

        public int getPeopleNum() {
            return PeopleNum;
        }

        public int getSellCredits() {
            return SellCredits;
        }

        public double getSellMoney() {
            return SellMoney;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public String getShopID() {
            return ShopID;
        }

        public String getShopIcon() {
            return ShopIcon;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getStartDate() {
            return StartDate;
        }

        /**
         * Accessor names follow the Java field StatusX, not the JSON key Status.
         */
        public int getStatusX() {
            return StatusX;
        }

        public int getSurplusNum() {
            return SurplusNum;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateUserInfoID() {
            return UpdateUserInfoID;
        }

        public String getUseRule() {
            return UseRule;
        }

        public int getUsedNum() {
            return UsedNum;
        }

        public void setAuditContent(String AuditContent) {
            this.AuditContent = AuditContent;
        }

        public void setCanUseDate(String CanUseDate) {
            this.CanUseDate = CanUseDate;
        }

        public void setCityLevels(String CityLevels) {
            this.CityLevels = CityLevels;
        }

        public void setCouponSubtitle(String CouponSubtitle) {
            this.CouponSubtitle = CouponSubtitle;
        }

        public void setCouponTitle(String CouponTitle) {
            this.CouponTitle = CouponTitle;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
        }

        public void setCouponsNum(int CouponsNum) {
            this.CouponsNum = CouponsNum;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(String CreateUserInfoID) {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setDiscounts(double Discounts) {
            this.Discounts = Discounts;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setFullReductionMoney(double FullReductionMoney) {
            this.FullReductionMoney = FullReductionMoney;
        }

        public void setGrantNum(int GrantNum) {
            this.GrantNum = GrantNum;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public void setLimit(int Limit) {
            this.Limit = Limit;
        }

        public void setMinMoney(double MinMoney) {
            this.MinMoney = MinMoney;
        }

        public void setOrgLevels(String OrgLevels) {
            this.OrgLevels = OrgLevels;
        }

        public void setPeopleNum(int PeopleNum) {
            this.PeopleNum = PeopleNum;
        }

        public void setSellCredits(int SellCredits) {
            this.SellCredits = SellCredits;
        }

        public void setSellMoney(double SellMoney) {
            this.SellMoney = SellMoney;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        public void setShopIcon(String ShopIcon) {
            this.ShopIcon = ShopIcon;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public void setStatusX(int StatusX) {
            this.StatusX = StatusX;
        }

        public void setSurplusNum(int SurplusNum) {
            this.SurplusNum = SurplusNum;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(String UpdateUserInfoID) {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setUseRule(String UseRule) {
            this.UseRule = UseRule;
        }

        public void setUsedNum(int UsedNum) {
            this.UsedNum = UsedNum;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this entry.
         */
        public List<FeaturedsBean> getFeatureds() {
            return Featureds;
        }

        public void setFeatureds(List<FeaturedsBean> Featureds) {
            this.Featureds = Featureds;
        }

        /**
         * Static nested item tied to a coupon. CouponID is a plain string, and nothing checks that
         * it matches the enclosing entry's Guid.
         */
        public static class FeaturedsBean {

            private String CityLevels;
            private String CouponID;
            private String CreateTime;
            private String CreateUserInfoID;
            private String Describe;
            private String Guid;
            /**
             * Stored as a string only; it is neither validated nor loaded here.
             */
            private String ImageUrl;
            /**
             * A raw int separate from the enclosing entry's IsDelete; neither value affects the
             * other.
             */
            private int IsDelete;
            private String OrgLevels;
            private String UpdateTime;
            private String UpdateUserInfoID;

            public String getCityLevels() {
                return CityLevels;
            }

            public String getCouponID() {
                return CouponID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreateUserInfoID() {
                return CreateUserInfoID;
            }

            public String getDescribe() {
                return Describe;
            }

            public String getGuid() {
                return Guid;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public String getOrgLevels() {
                return OrgLevels;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public String getUpdateUserInfoID() {
                return UpdateUserInfoID;
            }

            public void setCityLevels(String CityLevels) {
                this.CityLevels = CityLevels;
            }

            public void setCouponID(String CouponID) {
                this.CouponID = CouponID;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setCreateUserInfoID(String CreateUserInfoID) {
                this.CreateUserInfoID = CreateUserInfoID;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public void setOrgLevels(String OrgLevels) {
                this.OrgLevels = OrgLevels;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public void setUpdateUserInfoID(String UpdateUserInfoID) {
                this.UpdateUserInfoID = UpdateUserInfoID;
            }
        }
    }
}
