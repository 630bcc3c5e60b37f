/*
 * Serves expense and income categories from the database, seeding six expense and four income
 * defaults the first time the table is found empty. Both public getters go through getDao, so the
 * seed is inserted before the first query. Rows come back sorted by orderIndex within their kind.
 */
package com.seldelix.new_record_bill_260212_1858.common;

import android.content.Context;

import com.kmkc.noqb.R;
import com.seldelix.new_record_bill_260212_1858.dao.DatabaseManager;
import com.seldelix.new_record_bill_260212_1858.dao.IconCategoryDao;
import com.seldelix.new_record_bill_260212_1858.entitys.IconCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Expense and income categories from the database; the defaults are put in the table when it is
 * empty. Keys are stored on records and looked up again with findByKey.
 */
public class IconCategoryRepository {
    /**
     * Each pair is a stored key and a display name, and EXPENSE_ICONS must hold an icon at the
     * same index for every row.
     */
    private static final String[][] EXPENSE = {{"food", "餐饮"}, {"traffic", "交通"}, {"shopping", "购物"},
            {"fun", "娱乐"}, {"house", "居住"}, {"medical", "医疗"}};
    private static final int[] EXPENSE_ICONS = {R.mipmap.aa_zc_icon01, R.mipmap.aa_zc_icon02, R.mipmap.aa_zc_icon03,
            R.mipmap.aa_zc_icon04, R.mipmap.aa_zc_icon05, R.mipmap.aa_zc_icon06};
    private static final String[][] INCOME = {{"salary", "工资"}, {"bonus", "奖金"}, {"invest", "理财"},
            {"other_income", "其他"}};
    private static final int[] INCOME_ICONS = {R.mipmap.aa_sr_icon01, R.mipmap.aa_sr_icon02, R.mipmap.aa_sr_icon03,
            R.mipmap.aa_sr_icon04};

    public static List<IconCategoryEntity> getExpenseCategories(Context context) {
        return getDao(context).findByIncome(false);
    }

    public static List<IconCategoryEntity> getIncomeCategories(Context context) {
        return getDao(context).findByIncome(true);
    }

    /**
     * Synchronized so that two first callers cannot both see an empty table and insert the
     * defaults twice. The check covers the whole table, so if every category is deleted the
     * defaults come back on the next call, but deleting only some does not restore them.
     */
    private static synchronized IconCategoryDao getDao(Context context) {
        IconCategoryDao dao = DatabaseManager.getInstance(context).getIconCategoryDao();
        if (dao.getAll().isEmpty()) {
            List<IconCategoryEntity> list = new ArrayList<>();
            addAll(list, EXPENSE, EXPENSE_ICONS, false);
            addAll(list, INCOME, INCOME_ICONS, true);
            dao.insert(list);
        }
        return dao;
    }

    /**
     * orderIndex restarts at 0 on each call, so expense rows run 0..5 and income rows 0..3.
     * findByIncome sorts within one kind only, so the overlap never mixes them.
     */
    private static void addAll(List<IconCategoryEntity> list, String[][] items, int[] icons, boolean income) {
        for (int i = 0; i < items.length; i++) {
            IconCategoryEntity entity = new IconCategoryEntity();
            entity.setKey(items[i][0]);
            entity.setName(items[i][1]);
            entity.setResIcon(icons[i]);
            entity.setIncome(income);
            entity.setOrderIndex(i);
            list.add(entity);
        }
    }
}
