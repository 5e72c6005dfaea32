/*
 * Holds a paged list result as plain mutable data: an outer envelope with a status, message, error
 * value, date string and a ResultsBean, which in turn carries its own status, message and date, a
 * PageBean of paging figures and a list of RetBean items. Every setter stores its argument as
 * given and every getter returns the stored value, so no method here validates, converts, copies
 * or derives anything. Values move only by a caller setting fields and later reading them, in any
 * order; unset int fields read as 0, booleans as false and references as null.
 */
package com.selberen.esl.bean.activity;

import java.util.List;

/**
 * Top-level envelope whose Status, Msg and ResultDate are separate from the same-named fields
 * inside ResultsBean, so setting one level leaves the other unchanged.
 */
public class ParkActivityBean {

	private int Status;
	private String Msg;
	/**
	 * Typed as Object, so it can hold any value; readers must check its runtime type before
	 * casting, and it stays null until setErrorMsg is called.
	 */
	private Object ErrorMsg;
	private String ResultDate;
	/**
	 * Null on a fresh instance, so a chained call such as getResults().getRet() throws a
	 * NullPointerException unless setResults ran first.
	 */
	private ResultsBean Results;

	public int getStatus() {
		return Status;
	}

	public void setStatus(int Status) {
		this.Status = Status;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public Object getErrorMsg() {
		return ErrorMsg;
	}

	public void setErrorMsg(Object ErrorMsg) {
		this.ErrorMsg = ErrorMsg;
	}

	public String getResultDate() {
		return ResultDate;
	}

	public void setResultDate(String ResultDate) {
		this.ResultDate = ResultDate;
	}

	public ResultsBean getResults() {
		return Results;
	}

	public void setResults(ResultsBean Results) {
		this.Results = Results;
	}

	/**
	 * Static nested class, so it can be created without a ParkActivityBean instance and attached
	 * afterwards through setResults.
	 */
	public static class ResultsBean {

		private int Status;
		/**
		 * Unlike the outer Msg, which is a String, this one is Object-typed and may hold a
		 * non-string value.
		 */
		private Object Msg;
		private String ResultDate;
		private PageBean Page;
		private List<RetBean> Ret;

		public int getStatus() {
			return Status;
		}

		public void setStatus(int Status) {
			this.Status = Status;
		}

		public Object getMsg() {
			return Msg;
		}

		public void setMsg(Object Msg) {
			this.Msg = Msg;
		}

		public String getResultDate() {
			return ResultDate;
		}

		public void setResultDate(String resultDate) {
			// The parameter differs from the field only in case, and Java names are
			// case-sensitive, so the unqualified name on the left is the field; renaming the
			// parameter to ResultDate would turn this into a self-assignment that leaves the field
			// untouched.
			ResultDate = resultDate;
		}

		public PageBean getPage() {
			return Page;
		}

		public void setPage(PageBean Page) {
			this.Page = Page;
		}

		/**
		 * Returns the stored list itself, not a copy, so adding or removing through the result
		 * changes this bean's content; it is null until setRet is called, so callers iterating it
		 * need a null check.
		 */
		public List<RetBean> getRet() {
			return Ret;
		}

		/**
		 * Keeps a reference to the caller's list, so later changes the caller makes to that list
		 * show through getRet.
		 */
		public void setRet(List<RetBean> Ret) {
			this.Ret = Ret;
		}

		/**
		 * Each paging field is stored on its own and nothing ties pages or lastPage to total and
		 * rows. For example, after setTotal(45) and setRows(10) on a fresh instance, getPages
		 * still returns 0 and isLastPage still returns false until their own setters are called.
		 */
		public static class PageBean {

			private int pageNumber;
			private int rows;
			private String order;
			private String sort;
			private int total;
			private int pages;
			/**
			 * Read through isLastPage rather than a get-prefixed accessor, following the boolean
			 * getter convention.
			 */
			private boolean lastPage;

			public boolean isLastPage() {
				return lastPage;
			}

			public void setLastPage(boolean lastPage) {
				this.lastPage = lastPage;
			}

			public int getPageNumber() {
				return pageNumber;
			}

			public void setPageNumber(int pageNumber) {
				this.pageNumber = pageNumber;
			}

			public int getRows() {
				return rows;
			}

			public void setRows(int rows) {
				this.rows = rows;
			}

			public String getOrder() {
				return order;
			}

			public void setOrder(String order) {
				this.order = order;
			}

			public String getSort() {
				return sort;
			}

			public void setSort(String sort) {
				this.sort = sort;
			}

			public int getTotal() {
				return total;
			}

			public void setTotal(int total) {
				this.total = total;
			}

			public int getPages() {
				return pages;
			}

			public void setPages(int pages) {
				this.pages = pages;
			}
		}

		/**
		 * One entry of ResultsBean.Ret, mixing String, int, boolean and Object fields; the
		 * Object-typed ones accept any value, so readers must test the runtime type before
		 * casting.
		 */
		public static class RetBean {

			private Object ImagesFile;
			private Object Address;
			private String Guid;
			private Object ParkID;
			private Object ParkName;
			private String Title;
			private String Contents;
			/**
			 * Separate from both Status fields of the enclosing beans; each level's status is read
			 * and written only through its own accessors.
			 */
			private int Status;
			private String CategoryName;
			private String ActivityTime;
			private String ActivityPlace;
			private String ActivityCost;
			private int ActivityInterested;
			private String Images;
			private Object Video;
			private String CreateTime;
			private String CreateUserInfoID;
			private String CreateUserInfoName;
			private Object ParkNameList;
			private Object ParkList;
			private Object KeyWord;
			private int SupportCount;
			private int ReviewCount;
			private int ReplyCount;
			private String CityLevels;
			private int BrowseCount;
			private int ShareCount;
			/**
			 * Stored as an int rather than a boolean, unlike IsPush below, so any integer is
			 * accepted and callers comparing it must decide which values count as set.
			 */
			private int IsSupport;
			/**
			 * Its getter is isIsPush, formed from the is prefix and the full field name.
			 */
			private boolean IsPush;
			private Object UserName;
			private String UserHead;
			private Object ReplyUserName;
			private int ListCount;
			private Object CategoryNameList;

			private Object UserWay;
			private Object CreateUserInfoMoblie;
			private Object SubUserInfoGuid;
			private int IsDelete;
			private int ParkCount;
			private Object UpdateUserInfoID;
			private Object UpdateTime;
			private Object CategoryIDList;
			private int joinUserCount;

			private int SubUserStatus;

			public int getIsDelete() {
				return IsDelete;
			}

			/**
			 * The bare IsDelete refers to the field because the field is capitalized and the
			 * parameter is not; the other setters that assign without this rely on the same case
			 * difference.
			 */
			public void setIsDelete(int isDelete) {
				IsDelete = isDelete;
			}

			public int getParkCount() {
				return ParkCount;
			}

			public void setParkCount(int parkCount) {
				ParkCount = parkCount;
			}

			public Object getUpdateUserInfoID() {
				return UpdateUserInfoID;
			}

			public void setUpdateUserInfoID(Object updateUserInfoID) {
				UpdateUserInfoID = updateUserInfoID;
			}

			public Object getUpdateTime() {
				return UpdateTime;
			}

			public void setUpdateTime(Object updateTime) {
				UpdateTime = updateTime;
			}

			public Object getCategoryIDList() {
				return CategoryIDList;
			}

			public void setCategoryIDList(Object categoryIDList) {
				CategoryIDList = categoryIDList;
			}
			/**
			 * Instance fields declared between methods still belong to each RetBean exactly like
			 * those at the top of the class; their placement has no effect in Java.
			 */
			private Object HouseNumber;
			private Object BulidNo;
			private Object Files;

			public int getSubUserStatus() {
				return SubUserStatus;
			}

			public void setSubUserStatus(int subUserSatus) {
				this.SubUserStatus = subUserSatus;
			}

			/**
			 * More Object-typed fields, each starting null and reachable only through the accessor
			 * pairs near the end of the class.
			 */
			private Object UserID;
			private Object ImagesBase64;
			private Object ReplyName;
			private Object ReplyList;
			private Object OrgLevels;

			public Object getImagesFile() {
				return ImagesFile;
			}

			public void setImagesFile(Object ImagesFile) {
				this.ImagesFile = ImagesFile;
			}

			public Object getAddress() {
				return Address;
			}

			public void setAddress(Object Address) {
				this.Address = Address;
			}

			public String getGuid() {
				return Guid;
			}

			public void setGuid(String Guid) {
				this.Guid = Guid;
			}

			public Object getParkID() {
				return ParkID;
			}

			public void setParkID(Object ParkID) {
				this.ParkID = ParkID;
			}

			public Object getParkName() {
				return ParkName;
			}

			public void setParkName(Object ParkName) {
				this.ParkName = ParkName;
			}

			public String getTitle() {
				return Title;
			}

			public void setTitle(String Title) {
				this.Title = Title;
			}

			public String getContents() {
				return Contents;
			}

			public void setContents(String Contents) {
				this.Contents = Contents;
			}

			public int getStatus() {
				return Status;
			}

			public void setStatus(int Status) {
				this.Status = Status;
			}

			public String getCategoryName() {
				return CategoryName;
			}

			public void setCategoryName(String CategoryName) {
				this.CategoryName = CategoryName;
			}

			public String getActivityTime() {
				return ActivityTime;
			}

			public void setActivityTime(String ActivityTime) {
				this.ActivityTime = ActivityTime;
			}

			public String getActivityPlace() {
				return ActivityPlace;
			}

			public void setActivityPlace(String ActivityPlace) {
				this.ActivityPlace = ActivityPlace;
			}

			public String getActivityCost() {
				return ActivityCost;
			}

			public void setActivityCost(String ActivityCost) {
				this.ActivityCost = ActivityCost;
			}

			public int getActivityInterested() {
				return ActivityInterested;
			}

			public void setActivityInterested(int ActivityInterested) {
				this.ActivityInterested = ActivityInterested;
			}

			public String getImages() {
				return Images;
			}

			public void setImages(String Images) {
				this.Images = Images;
			}

			public Object getVideo() {
				return Video;
			}

			public void setVideo(Object Video) {
				this.Video = Video;
			}

			public String getCreateTime() {
				return CreateTime;
			}

			public void setCreateTime(String CreateTime) {
				this.CreateTime = CreateTime;
			}

			public String getCreateUserInfoID() {
				return CreateUserInfoID;
			}

			public void setCreateUserInfoID(String CreateUserInfoID) {
				this.CreateUserInfoID = CreateUserInfoID;
			}

			public String getCreateUserInfoName() {
				return CreateUserInfoName;
			}

			public void setCreateUserInfoName(String CreateUserInfoName) {
				this.CreateUserInfoName = CreateUserInfoName;
			}

			public Object getParkNameList() {
				return ParkNameList;
			}

			public void setParkNameList(Object ParkNameList) {
				this.ParkNameList = ParkNameList;
			}

			public Object getParkList() {
				return ParkList;
			}

			public void setParkList(Object ParkList) {
				this.ParkList = ParkList;
			}

			public Object getKeyWord() {
				return KeyWord;
			}

			public void setKeyWord(Object KeyWord) {
				this.KeyWord = KeyWord;
			}

			public int getSupportCount() {
				return SupportCount;
			}

			public void setSupportCount(int SupportCount) {
				this.SupportCount = SupportCount;
			}

			public int getReviewCount() {
				return ReviewCount;
			}

			public void setReviewCount(int ReviewCount) {
				this.ReviewCount = ReviewCount;
			}

			public int getReplyCount() {
				return ReplyCount;
			}

			public void setReplyCount(int ReplyCount) {
				this.ReplyCount = ReplyCount;
			}

			public String getCityLevels() {
				return CityLevels;
			}

			public void setCityLevels(String CityLevels) {
				this.CityLevels = CityLevels;
			}

			public int getBrowseCount() {
				return BrowseCount;
			}

			public void setBrowseCount(int BrowseCount) {
				this.BrowseCount = BrowseCount;
			}

			public int getShareCount() {
				return ShareCount;
			}

			public void setShareCount(int ShareCount) {
				this.ShareCount = ShareCount;
			}

			public int getIsSupport() {
				return IsSupport;
			}

			public void setIsSupport(int IsSupport) {
				this.IsSupport = IsSupport;
			}

			public boolean isIsPush() {
				return IsPush;
			}

			public void setIsPush(boolean IsPush) {
				this.IsPush = IsPush;
			}

			public Object getUserName() {
				return UserName;
			}

			public void setUserName(Object UserName) {
				this.UserName = UserName;
			}

			public String getUserHead() {
				return UserHead;
			}

			public void setUserHead(String UserHead) {
				this.UserHead = UserHead;
			}

			public Object getReplyUserName() {
				return ReplyUserName;
			}

			public void setReplyUserName(Object ReplyUserName) {
				this.ReplyUserName = ReplyUserName;
			}

			public int getListCount() {
				return ListCount;
			}

			public void setListCount(int ListCount) {
				this.ListCount = ListCount;
			}

			public Object getCategoryNameList() {
				return CategoryNameList;
			}

			public void setCategoryNameList(Object CategoryNameList) {
				this.CategoryNameList = CategoryNameList;
			}

			/**
			 * The field starts in lowercase unlike its neighbours, yet the accessor pair still
			 * uses get and set followed by the capitalized name.
			 */
			public int getJoinUserCount() {
				return joinUserCount;
			}

			public void setJoinUserCount(int joinUserCount) {
				this.joinUserCount = joinUserCount;
			}

			public Object getUserWay() {
				return UserWay;
			}

			public void setUserWay(Object userWay) {
				UserWay = userWay;
			}

			public Object getCreateUserInfoMoblie() {
				return CreateUserInfoMoblie;
			}

			public void setCreateUserInfoMoblie(Object createUserInfoMoblie) {
				CreateUserInfoMoblie = createUserInfoMoblie;
			}

			public Object getSubUserInfoGuid() {
				return SubUserInfoGuid;
			}

			public void setSubUserInfoGuid(Object subUserInfoGuid) {
				SubUserInfoGuid = subUserInfoGuid;
			}

			public Object getHouseNumber() {
				return HouseNumber;
			}

			public void setHouseNumber(Object houseNumber) {
				HouseNumber = houseNumber;
			}

			public Object getBulidNo() {
				return BulidNo;
			}

			public void setBulidNo(Object bulidNo) {
				BulidNo = bulidNo;
			}

			public Object getFiles() {
				return Files;
			}

			public void setFiles(Object files) {
				Files = files;
			}

			public Object getUserID() {
				return UserID;
			}

			public void setUserID(Object userID) {
				UserID = userID;
			}

			public Object getImagesBase64() {
				return ImagesBase64;
			}

			/**
			 * Stores whatever object is passed with no conversion or size check, so a large value
			 * stays in memory as long as this bean is reachable.
			 */
			public void setImagesBase64(Object imagesBase64) {
				ImagesBase64 = imagesBase64;
			}

			public Object getReplyName() {
				return ReplyName;
			}

			public void setReplyName(Object replyName) {
				ReplyName = replyName;
			}

			public Object getReplyList() {
				return ReplyList;
			}

			public void setReplyList(Object replyList) {
				ReplyList = replyList;
			}

			public Object getOrgLevels() {
				return OrgLevels;
			}

			/**
			 * As with every other accessor here, the value passed in is exactly the value later
			 * returned, null included.
			 */
			public void setOrgLevels(Object orgLevels) {
				OrgLevels = orgLevels;
			}
		}
	}
}
