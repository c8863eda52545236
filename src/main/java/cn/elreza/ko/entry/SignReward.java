/*
 * Gson-mapped sign-in reward: a consecutive count read from the consective key, plus a reward
 * type, name and amount. The count, type and amount are KOInteger values.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignReward implements Serializable {

    @SerializedName("consective")
    public cn.elreza.ko.net.type.KOInteger consecutive;

    @SerializedName("rewardType")
    public cn.elreza.ko.net.type.KOInteger rewardType;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardNum")
    public cn.elreza.ko.net.type.KOInteger rewardNum;

    @Override
    public String toString() {
        // Calls getValue on all three KOInteger fields, so it throws NullPointerException when any
        // of them was missing from the payload.
        return String.format("sign_count:%s, sign_reward_type:%s,sign_reward_name:%s, sign_reward_num:%s ", consecutive.getValue(),
                rewardType.getValue(), rewardName, rewardNum.getValue());
    }
}
