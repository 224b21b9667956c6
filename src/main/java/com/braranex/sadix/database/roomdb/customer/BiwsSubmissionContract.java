/*
 * Serializable contract submission that holds two parallel sets of double figures: plain ones and
 * ctn_-prefixed ones. Each set covers per-day and full-year targets, current- and last-year sums,
 * monthly averages, growth, rewards, twelve monthly targets for volume and for premium per
 * scooter, actuals, four quarters, two semesters and tradingOutlet. Ids, status, type and branding
 * names are Strings, and isSync, isActive and isNotif carry flags. Unset doubles read as 0.0,
 * Strings as null and isActive as false.
 */
package com.braranex.sadix.database.roomdb.customer;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping any field changes it and makes earlier serialized copies unreadable.
 */
public class BiwsSubmissionContract implements Serializable {
    public String contractSubmissionSid;
    public String statusSubmissionSid;
    public String customerSid;
    public String typeSid;
    public String channelSid;
    public String contractNumber;
    public String contractDate;
    public String contractName;
    public String contractStartDate;
    public String contractEndDate;
    public String endDateTax;
    /**
     * These first plain figures begin the block that the ctn_ fields below repeat name for name.
     */
    public double uegoPerDay;
    public double targetVolumeFullYear;
    public double targetPremiumFullYear;
    public double sumTargetVolumeNowYear;
    public double sumTargetPremiumPerScooterNowYear;
    public double sumTargetVolumeLastYear;
    public double sumTargetPremiumPerScooterLastYear;
    public double averageVolumePerMonth;
    public double averagePremiumPerMonth;
    public double growthVolumeVsLastYear;
    public double growthPremiumVsLastYear;
    public double rewardsVolumePerSemester;
    public double rewardsVolumePerQuartal;
    public double rewardsPremiumPerQuartal;
    /**
     * Twelve monthly volume targets come first, then the twelve premium-per-scooter targets. Each
     * month is its own field, so there is no index to loop over.
     */
    public double januaryTargetVolume;
    public double februaryTargetVolume;
    public double marchTargetVolume;
    public double aprilTargetVolume;
    public double mayTargetVolume;
    public double juneTargetVolume;
    public double julyTargetVolume;
    public double augustTargetVolume;
    public double septemberTargetVolume;
    public double octoberTargetVolume;
    public double novemberTargetVolume;
    public double decemberTargetVolume;
    public double januaryTargetPremiumPerScooter;
    public double februaryTargetPremiumPerScooter;
    public double marchTargetPremiumPerScooter;
    public double aprilTargetPremiumPerScooter;
    public double mayTargetPremiumPerScooter;
    public double juneTargetPremiumPerScooter;
    public double julyTargetPremiumPerScooter;
    public double augustTargetPremiumPerScooter;
    public double septemberTargetPremiumPerScooter;
    public double octoberTargetPremiumPerScooter;
    public double novemberTargetPremiumPerScooter;
    public double decemberTargetPremiumPerScooter;
    public double actualVolumeInLitre;
    public double actualPremiumPerScooterInLitre;
    /**
     * Quarter and semester totals are stored fields. Nothing in this class derives them from the
     * months.
     */
    public double quartal1Volume;
    public double quartal1Premium;
    public double quartal2Volume;
    public double quartal2Premium;
    public double quartal3Volume;
    public double quartal3Premium;
    public double quartal4Volume;
    public double quartal4Premium;
    public double semester1Volume;
    public double semester1Premium;
    public double semester2Volume;
    public double semester2Premium;
    /**
     * remark is a double and has no ctn_ twin.
     */
    public double remark;
    public double tradingOutlet;
    /**
     * statusSubmissionVar2 and typeVar2 are also unpaired. They have no ctn_ counterpart.
     */
    public int statusSubmissionVar2;
    public String typeVar2;
    /**
     * Each ctn_ field copies the suffix of a plain field above, from ctn_uegoPerDay through
     * ctn_tradingOutlet. A figure added to one set has no counterpart in the other until it is
     * added there too.
     */
    public double ctn_uegoPerDay;
    public double ctn_targetVolumeFullYear;
    public double ctn_targetPremiumFullYear;
    public double ctn_sumTargetVolumeNowYear;
    public double ctn_sumTargetPremiumPerScooterNowYear;
    public double ctn_sumTargetVolumeLastYear;
    public double ctn_sumTargetPremiumPerScooterLastYear;
    public double ctn_averageVolumePerMonth;
    public double ctn_averagePremiumPerMonth;
    public double ctn_growthVolumeVsLastYear;
    public double ctn_growthPremiumVsLastYear;
    public double ctn_rewardsVolumePerSemester;
    public double ctn_rewardsVolumePerQuartal;
    public double ctn_rewardsPremiumPerQuartal;
    public double ctn_januaryTargetVolume;
    public double ctn_februaryTargetVolume;
    public double ctn_marchTargetVolume;
    public double ctn_aprilTargetVolume;
    public double ctn_mayTargetVolume;
    public double ctn_juneTargetVolume;
    public double ctn_julyTargetVolume;
    public double ctn_augustTargetVolume;
    public double ctn_septemberTargetVolume;
    public double ctn_octoberTargetVolume;
    public double ctn_novemberTargetVolume;
    public double ctn_decemberTargetVolume;
    public double ctn_januaryTargetPremiumPerScooter;
    public double ctn_februaryTargetPremiumPerScooter;
    public double ctn_marchTargetPremiumPerScooter;
    public double ctn_aprilTargetPremiumPerScooter;
    public double ctn_mayTargetPremiumPerScooter;
    public double ctn_juneTargetPremiumPerScooter;
    public double ctn_julyTargetPremiumPerScooter;
    public double ctn_augustTargetPremiumPerScooter;
    public double ctn_septemberTargetPremiumPerScooter;
    public double ctn_octoberTargetPremiumPerScooter;
    public double ctn_novemberTargetPremiumPerScooter;
    public double ctn_decemberTargetPremiumPerScooter;
    public double ctn_actualVolumeInLitre;
    public double ctn_actualPremiumPerScooterInLitre;
    public double ctn_quartal1Volume;
    public double ctn_quartal1Premium;
    public double ctn_quartal2Volume;
    public double ctn_quartal2Premium;
    public double ctn_quartal3Volume;
    public double ctn_quartal3Premium;
    public double ctn_quartal4Volume;
    public double ctn_quartal4Premium;
    public double ctn_semester1Volume;
    public double ctn_semester1Premium;
    public double ctn_semester2Volume;
    public double ctn_semester2Premium;
    public double ctn_tradingOutlet;

    /**
     * isSync and isNotif are ints that default to 0. isActive is a boolean that defaults to false.
     */
    public int isSync;
    public String targetMethod;
    public boolean isActive;
    public int isNotif;

    /**
     * Display names sit beside the matching Sid fields, so they can disagree if only one of a pair
     * is updated.
     */
    public String channelName;
    public String statusSubmissionName;
    public String statusViewSid;
    public String statusViewName;
    public String typeName;
    public String contractStatus;
    public String typeBrandingSid;
    public String typeBrandingName;

}
