/*
 * Builds, once when the class loads, a fixed list of ten bill-import configurations, one for each
 * source app whose export can be read. Each entry carries an id from "1" to "10", a display title,
 * the charset used to read that source's file, and the date pattern its timestamps follow. Twelve
 * integer arguments, null where a source has no value, follow; their meaning is set by
 * ImportConfigEntity's constructor. Only the first entry reads GB2312; the other nine read UTF-8.
 */
package app.config;

import cn.rentetra.moneybox.entity.ImportConfigEntity;

import java.util.List;

import n0.b.k.n;

public final class ImportConfigs {

    public static final ImportConfigs INSTANCE = new ImportConfigs();

    public static final List<ImportConfigEntity> importConfigs;

    static {
        // The array length must equal the number of entries filled below; an unassigned slot would
        // stay null and go into the list.
        ImportConfigEntity[] configs = new ImportConfigEntity[10];
        // The only source read as GB2312, so its file must be decoded with that charset rather
        // than UTF-8.
        configs[0] = new ImportConfigEntity("1", "从支付宝账单导入",
                // 账单导入中的指定编码
                "GB2312",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd HH:mm:ss",
                5, 6, 10, 3, 11, 9, null, null, null, null, null, null);
        configs[1] = new ImportConfigEntity("2", "从微信账单导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd HH:mm:ss",
                17, 18, 6, 1, 5, 4, null, null, null, null, null, null);
        configs[2] = new ImportConfigEntity("3", "从钱迹导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd HH:mm",
                1, 2, 5, 2, 4, 8, 3, 6, null, null, null, null);
        // Date only, so the times of this source's records carry no time of day.
        configs[3] = new ImportConfigEntity("4", "从熊猫记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd",
                1, 2, 4, 1, 2, 5, 3, null, null, null, null, null);
        configs[4] = new ImportConfigEntity("5", "从松鼠记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd HH:mm:ss",
                1, 2, 3, 1, 2, 15, 4, 5, 7, null, null, null);
        configs[5] = new ImportConfigEntity("6", "从一羽记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd HH:mm",
                1, 2, 4, 1, 2, 6, null, 3, null, null, null, null);
        // The year, month and day markers are literal text, and hh is the 12-hour field, so the a
        // marker is what separates morning from afternoon.
        configs[6] = new ImportConfigEntity("7", "从薄荷记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy年MM月dd日 ahh:mm:ss",
                1, 3, 4, 14, 2, 15, 7, 9, null, null, null, null);
        // The single M and d accept months and days written with one or two digits.
        configs[7] = new ImportConfigEntity("8", "从TiMi时光记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy/M/d hh:mm",
                1, 2, 4, 5, 2, 6, 3, null, null, null, null, null);
        configs[8] = new ImportConfigEntity("9", "从有鱼记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy-MM-dd HH:mm",
                1, 2, 7, 1, 5, 9, 6, null, 10, null, null, null);
        // Slashes instead of dashes, and no time part.
        configs[9] = new ImportConfigEntity("10", "从口袋记账导入",
                // 账单导入中的指定编码
                "UTF-8",
                // 账单导入中的指定日期格式
                "yyyy/MM/dd",
                1, 2, 4, 1, 2, 9, 3, null, 7, null, null, null);
        // Runs a single time, in the static initialiser, so every reader gets the same list.
        importConfigs = n.d2(configs);
    }

}
