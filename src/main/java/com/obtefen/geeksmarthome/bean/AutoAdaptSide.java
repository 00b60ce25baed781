/*
 * Holds one side's adaptation inputs (height, weight, gender, age group), an on/off switch, the
 * resulting pressure and the time of the last successful adaptation. Every field is boxed, so null
 * marks an unset value, and unboxing one in a caller would throw.
 */
package com.obtefen.geeksmarthome.bean;

public class AutoAdaptSide {

    /**
     * Stays true after the no-argument constructor; the five-argument constructor overwrites it,
     * even with null.
     */
    private Boolean isOpen = true;

    private Double height;

    private Double weight;

    private Integer gender;

    private Integer ageGroup;

    private Integer adaptPressure;

    /**
     * 最后一次调整气压时自动调节成功的时间(时间戳)
     */
    private Long lastAdaptTimestamp;

    public AutoAdaptSide() {
    }

    /**
     * Leaves adaptPressure and lastAdaptTimestamp null; they are filled later through their
     * setters.
     */
    public AutoAdaptSide(Boolean isOpen, Double height, Double weight, Integer gender, Integer ageGroup) {
        this.isOpen = isOpen;
        this.height = height;
        this.weight = weight;
        this.gender = gender;
        this.ageGroup = ageGroup;
    }

    public Integer getAdaptPressure() {
        return adaptPressure;
    }

    public Integer getAgeGroup() {
        return ageGroup;
    }

    public Integer getGender() {
        return gender;
    }

    public Double getHeight() {
        return height;
    }

    public Long getLastAdaptTimestamp() {
        return lastAdaptTimestamp;
    }

    /**
     * The accessor pair for isOpen is named getOpen and setOpen, so bean-style tools see the
     * property as "open".
     */
    public Boolean getOpen() {
        return isOpen;
    }

    public Double getWeight() {
        return weight;
    }

    public void setAdaptPressure(Integer adaptPressure) {
        this.adaptPressure = adaptPressure;
    }

    public void setAgeGroup(Integer ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setLastAdaptTimestamp(Long lastAdaptTimestamp) {
        this.lastAdaptTimestamp = lastAdaptTimestamp;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "AutoAdaptSide{" +
                "isOpen=" + isOpen +
                ", height=" + height +
                ", weight=" + weight +
                ", gender=" + gender +
                ", ageGroup=" + ageGroup +
                ", adaptPressure=" + adaptPressure +
                ", lastAdaptTimestamp=" + lastAdaptTimestamp +
                '}';
    }
}
