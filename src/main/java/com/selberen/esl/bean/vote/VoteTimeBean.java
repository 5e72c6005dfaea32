/*
 * Holds a response with a Status code, a Msg of any object type, a ResultDate string and one
 * nested VoteActivityBean that describes an activity through strings and ints. Both classes only
 * store and return values: setters overwrite without checks and getters return the stored field.
 * Every date and time therefore stays an unparsed string, and no field is derived from another. A
 * caller that reads getVoteActivity must handle null, which it returns until setVoteActivity has
 * been called with a value.
 */
package com.selberen.esl.bean.vote;

public class VoteTimeBean
{

    /**
     * Typed as Object, so it can hold any value, including null, a String or a nested structure;
     * callers must check its runtime type before casting.
     */
    private Object Msg;
    private String ResultDate;
    /**
     * An int that defaults to 0 when never set, so an unset Status reads the same as an explicit
     * 0.
     */
    private int Status;
    private VoteActivityBean VoteActivity;

    public Object getMsg()
    {
        return Msg;
    }

    public String getResultDate()
    {
        return ResultDate;
    }

    public int getStatus()
    {
        return Status;
    }

    /**
     * Returns the stored nested object itself, so any change made through it is seen by every
     * holder of this bean.
     */
    public VoteActivityBean getVoteActivity()
    {
        return VoteActivity;
    }

    /**
     * Accepts any object and stores it as is, with no check on its type or content.
     */
    public void setMsg(Object Msg)
    {
        this.Msg = Msg;
    }

    public void setResultDate(String ResultDate)
    {
        this.ResultDate = ResultDate;
    }

    public void setStatus(int Status)
    {
        this.Status = Status;
    }

    public void setVoteActivity(VoteActivityBean VoteActivity)
    {
        this.VoteActivity = VoteActivity;
    }

    /**
     * Field names mix plain names with a VoteActivity_ prefix and an underscore, and the accessor
     * names follow them exactly, as in getVoteActivity_Title. Renaming a field means renaming its
     * getter and setter to match.
     */
    public static class VoteActivityBean
    {
        private String CityLevels;
        /**
         * CreateTime, UpdateTime and the start and end times are plain strings; no format is
         * checked and nothing compares them.
         */
        private String CreateTime;
        private String CreateUserInfoID;
        private String Guid;
        /**
         * Stored as an int rather than a boolean, so any integer is kept as given, and an unset
         * value reads as 0.
         */
        private int IsDelete;
        private String OrgLevels;
        private String UpdateTime;
        private String UpdateUserInfoID;
        private String VoteActivity_Desc;
        /**
         * Nothing ties VoteActivity_EndTime to VoteActivity_StartTime, so an end string earlier
         * than the start is stored unchanged.
         */
        private String VoteActivity_EndTime;
        /**
         * VoteActivity_Frequency and VoteActivity_Times are separate ints with no bounds; zero is
         * both the default and a value that can be stored, and negatives are accepted.
         */
        private int VoteActivity_Frequency;
        private String VoteActivity_Remark;
        private String VoteActivity_RuleDesc;
        private String VoteActivity_ScoringDesc;
        private String VoteActivity_SortDesc;
        private String VoteActivity_StartTime;
        private int VoteActivity_Times;
        private String VoteActivity_Title;
        private String VoteActivity_Unit;

        public String getCityLevels()
        {
            return CityLevels;
        }

        public String getCreateTime()
        {
            return CreateTime;
        }

        public String getCreateUserInfoID()
        {
            return CreateUserInfoID;
        }

        public String getGuid()
        {
            return Guid;
        }

        public int getIsDelete()
        {
            return IsDelete;
        }

        public String getOrgLevels()
        {
            return OrgLevels;
        }

        public String getUpdateTime()
        {
            return UpdateTime;
        }

        public String getUpdateUserInfoID()
        {
            return UpdateUserInfoID;
        }

        public String getVoteActivity_Desc()
        {
            return VoteActivity_Desc;
        }

        public String getVoteActivity_EndTime()
        {
            return VoteActivity_EndTime;
        }

        public int getVoteActivity_Frequency()
        {
            return VoteActivity_Frequency;
        }

        public String getVoteActivity_Remark()
        {
            return VoteActivity_Remark;
        }

        public String getVoteActivity_RuleDesc()
        {
            return VoteActivity_RuleDesc;
        }

        public String getVoteActivity_ScoringDesc()
        {
            return VoteActivity_ScoringDesc;
        }

        public String getVoteActivity_SortDesc()
        {
            return VoteActivity_SortDesc;
        }

        public String getVoteActivity_StartTime()
        {
            return VoteActivity_StartTime;
        }

        public int getVoteActivity_Times()
        {
            return VoteActivity_Times;
        }

        public String getVoteActivity_Title()
        {
            return VoteActivity_Title;
        }

        public String getVoteActivity_Unit()
        {
            return VoteActivity_Unit;
        }

        public void setCityLevels(String CityLevels)
        {
            this.CityLevels = CityLevels;
        }

        public void setCreateTime(String CreateTime)
        {
            this.CreateTime = CreateTime;
        }

        public void setCreateUserInfoID(String CreateUserInfoID)
        {
            this.CreateUserInfoID = CreateUserInfoID;
        }

        public void setGuid(String Guid)
        {
            this.Guid = Guid;
        }

        public void setIsDelete(int IsDelete)
        {
            this.IsDelete = IsDelete;
        }

        public void setOrgLevels(String OrgLevels)
        {
            this.OrgLevels = OrgLevels;
        }

        public void setUpdateTime(String UpdateTime)
        {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUserInfoID(String UpdateUserInfoID)
        {
            this.UpdateUserInfoID = UpdateUserInfoID;
        }

        public void setVoteActivity_Desc(String VoteActivity_Desc)
        {
            this.VoteActivity_Desc = VoteActivity_Desc;
        }

        public void setVoteActivity_EndTime(String VoteActivity_EndTime)
        {
            this.VoteActivity_EndTime = VoteActivity_EndTime;
        }

        public void setVoteActivity_Frequency(int VoteActivity_Frequency)
        {
            this.VoteActivity_Frequency = VoteActivity_Frequency;
        }

        public void setVoteActivity_Remark(String VoteActivity_Remark)
        {
            this.VoteActivity_Remark = VoteActivity_Remark;
        }

        public void setVoteActivity_RuleDesc(String VoteActivity_RuleDesc)
        {
            this.VoteActivity_RuleDesc = VoteActivity_RuleDesc;
        }

        public void setVoteActivity_ScoringDesc(String VoteActivity_ScoringDesc)
        {
            this.VoteActivity_ScoringDesc = VoteActivity_ScoringDesc;
        }

        public void setVoteActivity_SortDesc(String VoteActivity_SortDesc)
        {
            this.VoteActivity_SortDesc = VoteActivity_SortDesc;
        }

        public void setVoteActivity_StartTime(String VoteActivity_StartTime)
        {
            this.VoteActivity_StartTime = VoteActivity_StartTime;
        }

        public void setVoteActivity_Times(int VoteActivity_Times)
        {
            this.VoteActivity_Times = VoteActivity_Times;
        }

        public void setVoteActivity_Title(String VoteActivity_Title)
        {
            this.VoteActivity_Title = VoteActivity_Title;
        }

        public void setVoteActivity_Unit(String VoteActivity_Unit)
        {
            this.VoteActivity_Unit = VoteActivity_Unit;
        }
    }
}
