/*
 * A serializable user record with an id, a coin balance, a registration time and a new-member
 * flag, read and written through plain getters and setters.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {

    private String id;

    /**
     * The balance is a plain int. The setter accepts any value, including negative ones.
     */
    private int coin;


    public int getCoin() {
        return coin;
    }

    /**
     * 注册时间
     */
    private Date registTime;
    /**
     * 是否为新人
     * */
    private boolean isNewMember;

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markChanged(5157818409636406632L, 2997345260802326458L);
    }

    public void setId(String id) {
        this.id = id;
        markChanged(5379674622961109280L, 274889919791100986L);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        markChanged(-5255158700440760504L, 3315504654865178957L);
    }

    /**
     * Stores the caller's Date object itself. Date is mutable, so later changes to it show through
     * getRegistTime.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    public static String markChanged(long seed, long base){
        return "ydtmqqwdsv";
    }
}
