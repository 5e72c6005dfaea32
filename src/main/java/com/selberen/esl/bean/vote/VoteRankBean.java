/*
 * Holds a response made of guid, message, state and ResultDate strings, plus a list of nested
 * DataBean entries. Each entry carries text and URL strings and numeric fields such as Ranking,
 * Score and TicketNumber. Both classes are plain mutable holders: every getter returns the field
 * as stored and every setter overwrites it, with no validation, copying or derived values. Unset
 * object fields read back as null and unset numeric fields as zero, so a Ranking or Score of zero
 * looks the same as one that was never set.
 */
package com.selberen.esl.bean.vote;

import java.util.List;

public class VoteRankBean
{

    private String guid;
    private String message;
    private String state;
    /**
     * The field keeps a capital R, while the accessors getResultDate and setResultDate give the
     * JavaBeans property name resultDate. Code that maps by field name sees ResultDate, and code
     * that maps by accessor sees resultDate.
     */
    private String ResultDate;
    /**
     * Starts as null, not an empty list, until setData is called, so callers that iterate it must
     * check for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the list object itself, so adding to or removing from the result changes what this
     * bean holds.
     */
    public List<DataBean> getData()
    {
        return data;
    }

    public String getGuid()
    {
        return guid;
    }

    public String getMessage()
    {
        return message;
    }

    public String getResultDate()
    {
        return ResultDate;
    }

    public String getState()
    {
        return state;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setResultDate(String ResultDate)
    {
        this.ResultDate = ResultDate;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    /**
     * One entry of the data list; each entry is its own instance and shares no state with the
     * outer bean or with the other entries.
     */
    public static class DataBean
    {
        private String Address;
        private String CommunityName;
        private String CompanyName;
        private double ExpertFraction;
        private int ID;
        private String ImageUrl;
        /**
         * Held as an int, not a boolean, so any integer value is kept exactly as given.
         */
        private int IsDelete;
        private String ProvinceCityDistrict;
        /**
         * Ranking and Sort are independent ints, and nothing here orders the data list by either
         * one or ties them to Score or TicketNumber.
         */
        private int Ranking;
        private String Remarks;
        private double Score;
        private int Sort;
        private int TicketNumber;
        private String VideoImageUrl;
        private String VideoUrl;

        public String getAddress()
        {
            return Address;
        }

        public String getCommunityName()
        {
            return CommunityName;
        }

        public String getCompanyName()
        {
            return CompanyName;
        }

        public double getExpertFraction()
        {
            return ExpertFraction;
        }

        public int getID()
        {
            return ID;
        }

        public String getImageUrl()
        {
            return ImageUrl;
        }

        public int getIsDelete()
        {
            return IsDelete;
        }

        public String getProvinceCityDistrict()
        {
            return ProvinceCityDistrict;
        }

        public int getRanking()
        {
            return Ranking;
        }

        public String getRemarks()
        {
            return Remarks;
        }

        public double getScore()
        {
            return Score;
        }

        public int getSort()
        {
            return Sort;
        }

        public int getTicketNumber()
        {
            return TicketNumber;
        }

        public String getVideoImageUrl()
        {
            return VideoImageUrl;
        }

        public String getVideoUrl()
        {
            return VideoUrl;
        }

        public void setAddress(String Address)
        {
            this.Address = Address;
        }

        public void setCommunityName(String CommunityName)
        {
            this.CommunityName = CommunityName;
        }

        public void setCompanyName(String CompanyName)
        {
            this.CompanyName = CompanyName;
        }

        public void setExpertFraction(double ExpertFraction)
        {
            this.ExpertFraction = ExpertFraction;
        }

        public void setID(int ID)
        {
            this.ID = ID;
        }

        public void setImageUrl(String ImageUrl)
        {
            this.ImageUrl = ImageUrl;
        }

        public void setIsDelete(int IsDelete)
        {
            this.IsDelete = IsDelete;
        }

        public void setProvinceCityDistrict(String ProvinceCityDistrict)
        {
            this.ProvinceCityDistrict = ProvinceCityDistrict;
        }

        public void setRanking(int Ranking)
        {
            this.Ranking = Ranking;
        }

        public void setRemarks(String Remarks)
        {
            this.Remarks = Remarks;
        }

        public void setScore(double Score)
        {
            this.Score = Score;
        }

        public void setSort(int Sort)
        {
            this.Sort = Sort;
        }

        public void setTicketNumber(int TicketNumber)
        {
            this.TicketNumber = TicketNumber;
        }

        public void setVideoImageUrl(String VideoImageUrl)
        {
            this.VideoImageUrl = VideoImageUrl;
        }

        public void setVideoUrl(String VideoUrl)
        {
            this.VideoUrl = VideoUrl;
        }
    }
}
