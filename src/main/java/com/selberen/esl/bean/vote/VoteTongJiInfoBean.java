/*
 * Holds four double fields, Btymj, Sjmj, Tymj and Zmj, and four int fields, Btyps, Sjps, Typs and
 * Zps, each with a plain getter and setter. No field is derived from or checked against another,
 * and unset values read back as 0.0 or 0.
 */
package com.selberen.esl.bean.vote;

public class VoteTongJiInfoBean
{

    private double Btymj;
    private int Btyps;
    private double Sjmj;
    private int Sjps;
    private double Tymj;
    private int Typs;
    private double Zmj;
    private int Zps;

    /**
     * Doubles keep binary floating-point rounding, so a value such as 0.1 is stored only
     * approximately; compare these values with a tolerance, not with ==.
     */
    public double getBtymj()
    {
        return Btymj;
    }

    public int getBtyps()
    {
        return Btyps;
    }

    public double getSjmj()
    {
        return Sjmj;
    }

    public int getSjps()
    {
        return Sjps;
    }

    public double getTymj()
    {
        return Tymj;
    }

    public int getTyps()
    {
        return Typs;
    }

    public double getZmj()
    {
        return Zmj;
    }

    public int getZps()
    {
        return Zps;
    }

    public void setBtymj(double Btymj)
    {
        this.Btymj = Btymj;
    }

    public void setBtyps(int Btyps)
    {
        this.Btyps = Btyps;
    }

    public void setSjmj(double Sjmj)
    {
        this.Sjmj = Sjmj;
    }

    public void setSjps(int Sjps)
    {
        this.Sjps = Sjps;
    }

    public void setTymj(double Tymj)
    {
        this.Tymj = Tymj;
    }

    public void setTyps(int Typs)
    {
        this.Typs = Typs;
    }

    public void setZmj(double Zmj)
    {
        this.Zmj = Zmj;
    }

    public void setZps(int Zps)
    {
        this.Zps = Zps;
    }
}
