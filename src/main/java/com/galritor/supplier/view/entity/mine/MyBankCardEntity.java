/*
 * Holds one saved bank card: its ids, bank name, branch info, holder name and card number. It
 * serves as a picker item whose label joins the bank name and the formatted card number. It can
 * also be written into an Android Parcel and rebuilt from one, field by field in a single fixed
 * order.
 */
package com.galritor.supplier.view.entity.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravex.common.utils.StringUtils;

import top.defaults.view.PickerView;

/**
 * 我的银行卡（选择器显示银行名称和脱敏卡号）；修改时经 Bundle 传递，故实现 Parcelable。
 */
public class MyBankCardEntity implements PickerView.PickerItem, Parcelable {

    private int id;
    private int bankId;
    private String bankName;
    /** 开户行 */
    private String bankInfo;
    private String name;
    private String bankCard;

    /**
     * Builds an empty card to be filled through the setters.
     */
    public MyBankCardEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, bankId, bankName, bankInfo, name,
     * bankCard. Adding or moving a field on one side only shifts every later value, so a string
     * could land in the wrong field.
     */
    protected MyBankCardEntity(Parcel in) {
        id = in.readInt();
        bankId = in.readInt();
        bankName = in.readString();
        bankInfo = in.readString();
        name = in.readString();
        bankCard = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<MyBankCardEntity> CREATOR = new Creator<MyBankCardEntity>() {
        @Override
        public MyBankCardEntity createFromParcel(Parcel in) {
            return new MyBankCardEntity(in);
        }

        @Override
        public MyBankCardEntity[] newArray(int size) {
            return new MyBankCardEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(bankId);
        dest.writeString(bankName);
        dest.writeString(bankInfo);
        dest.writeString(name);
        dest.writeString(bankCard);
    }

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The label is bankName, a space, then StringUtils.bankCard(bankCard). If bankName is null,
     * Java concatenation puts the text "null" in front.
     */
    @Override
    public String getText() {
        return bankName + " " + StringUtils.bankCard(bankCard);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
