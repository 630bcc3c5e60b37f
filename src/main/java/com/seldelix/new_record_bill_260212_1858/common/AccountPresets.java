/*
 * Builds the preset account types from three parallel tables and maps type codes back to names and
 * icons. Each group getter returns a new list from presets. The lookup methods split a code with
 * division and remainder by 100, so a group can hold at most 99 presets before the decoding
 * breaks.
 */
package com.seldelix.new_record_bill_260212_1858.common;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.entitys.AccountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Preset account types in six groups. A type code is group * 100 + n (n from 1), e.g. 105 银行卡,
 * 201 信用卡, 501 欠款, 502 借出.
 */
public class AccountPresets {
    /**
     * Index g-1 holds group g, and GROUP_ICONS and PRESET_NAMES follow the same order.
     */
    private static final String[] GROUP_NAMES = {"资金账户", "信贷账户", "充值账户", "投资账户", "借贷账户", "自定义账户"};
    private static final int[] GROUP_ICONS = {R.mipmap.aa_zh_icon01, R.mipmap.aa_zh_icon02, R.mipmap.aa_zh_icon03,
            R.mipmap.aa_zh_icon04, R.mipmap.aa_zh_icon05, R.mipmap.aa_zh_icon06};
    private static final String[][] PRESET_NAMES = {
            {"现金", "微信", "支付宝", "公交卡", "银行卡"},
            {"信用卡", "花呗", "白条"},
            {"会员卡", "购物卡", "饭卡"},
            {"股票", "基金", "理财"},
            {"欠款", "借出"},
            {"自定义"}
    };

    /**
     * Numbers the presets of group g as g*100+1, g*100+2 and so on, and gives them all the group's
     * icon. For example, presets(2) gives 信用卡 201, 花呗 202 and 白条 203. The group must be 1..6, or
     * the array index throws.
     */
    private static List<AccountEntity> presets(int group) {
        List<AccountEntity> list = new ArrayList<>();
        String[] names = PRESET_NAMES[group - 1];
        for (int i = 0; i < names.length; i++) {
            list.add(new AccountEntity(names[i], GROUP_ICONS[group - 1], group * 100 + i + 1));
        }
        return list;
    }

    public static List<AccountEntity> getPaymentAccounts() {
        return presets(1);
    }

    public static List<AccountEntity> getCreditAccounts() {
        return presets(2);
    }

    public static List<AccountEntity> getMemberAccounts() {
        return presets(3);
    }

    public static List<AccountEntity> getInvestmentAccounts() {
        return presets(4);
    }

    public static List<AccountEntity> getDebtAccounts() {
        return presets(5);
    }

    public static List<AccountEntity> getCustomAccounts() {
        return presets(6);
    }

    /**
     * Type code to group 1..6.
     */
    public static int getAccountGroupType(int type) {
        // Works for any code, preset or not: 305 gives 3 and 0 gives 0.
        return type / 100;
    }

    public static String getCategoryName(int group) {
        return getGroupName(group);
    }

    public static String getGroupName(int group) {
        return group >= 1 && group <= 6 ? GROUP_NAMES[group - 1] : "";
    }

    /**
     * A group number (1..6) gives the group's name, a type code the preset's name.
     */
    public static String getAccountName(int groupOrType) {
        // Values under 100 are group numbers, and 0 or anything outside 1..6 yields an empty
        // string.
        if (groupOrType < 100) {
            return getGroupName(groupOrType);
        }
        int group = groupOrType / 100, n = groupOrType % 100;
        // The remainder picks the preset: 502 gives group 5, n 2, 借出, while 500, 507 and 700 give
        // an empty string. The group check comes first, so PRESET_NAMES is never indexed past
        // group 6.
        if (group > 6 || n < 1 || n > PRESET_NAMES[group - 1].length) {
            return "";
        }
        return PRESET_NAMES[group - 1][n - 1];
    }

    public static int getAccountIconRes(int type) {
        int group = getAccountGroupType(type);
        // A code outside groups 1..6, such as 0 or 712, falls back to a fixed icon.
        return group >= 1 && group <= 6 ? GROUP_ICONS[group - 1] : R.mipmap.aa_sy_icon03;
    }
}
