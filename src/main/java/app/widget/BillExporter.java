/*
 * Writes bill entries to a file in two layouts: a comma-separated table with an optional header
 * row, and lines where each value carries its own label. Both methods build the whole text in
 * memory, then open a FileWriter in append or overwrite mode and write it in one go, so nothing
 * reaches the file until every row is formatted. Null values are replaced by fixed placeholder
 * words, and a null list makes either method return without touching the file.
 */
package app.widget;

import cn.rentetra.moneybox.entity.HomeBillEntity;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import q0.q.c.Intrinsics;

public final class BillExporter {
    /**
     * With append false the file is overwritten and starts with a header row; with append true
     * rows follow the existing content and no header is written.
     */
    public static final void exportCsv(File file, List<HomeBillEntity> list, boolean append) throws Exception {
        String photosText;
        if (file == null) {
            Intrinsics.f("file");
            throw null;
        } else if (list != null) {
            StringBuilder sb = new StringBuilder();
            if (!append) {
                sb.append("时间,金额,类型,所属资产,所属账本,所属分类,备注,标签,图片");
            }
            // Added in both modes: it ends the header, or separates new rows from what the file
            // already holds. An empty list with append false still writes the header and this
            // newline.
            sb.append("\n");
            int i = 0;
            for (HomeBillEntity homeBillEntity : list) {
                int i2 = i + 1;
                if (i < 0) {
                    n0.b.k.n.y3();
                    throw null;
                }
                // Null photos become the placeholder word; otherwise each photo is prefixed with a
                // comma, so photos a and b give ",a,b" before h0 is applied.
                Iterable<String> photos = homeBillEntity.getPhotos();
                if (photos != null) {
                    photosText = "";
                    for (String photo : photos) {
                        photosText = photosText + "," + photo;
                    }
                    if (photosText != null) {
                        photosText = n0.b.k.n.h0(photosText, 1);
                    }
                } else {
                    photosText = "无";
                }
                // The formatted time is wrapped in tab characters on both sides, and the comma
                // then ends the field.
                sb.append("\t" + DateExtKt.formatMillis(homeBillEntity.getTime(), "yyyy-MM-dd HH:mm", null, 2) + "\t,");
                sb.append(homeBillEntity.getMoney() + ",");
                sb.append(homeBillEntity.getIncomeText() + ",");
                sb.append(homeBillEntity.getAssetName() != null ? homeBillEntity.getAssetName() : "不计入资产");
                sb.append(',');
                sb.append(homeBillEntity.getBookName() != null ? homeBillEntity.getBookName() : "无");
                sb.append(',');
                sb.append(homeBillEntity.getCategoryName() != null ? homeBillEntity.getCategoryName() : "无");
                sb.append(',');
                sb.append(homeBillEntity.getRemark() != null ? homeBillEntity.getRemark() : "无");
                sb.append(',');
                sb.append(homeBillEntity.getTag() != null ? homeBillEntity.getTag() : "无");
                sb.append(',');
                sb.append(photosText);
                // Rows are separated, not terminated, by newlines: the last row has none, which is
                // why an appending call begins with its own line break.
                if (i != list.size() - 1) {
                    sb.append("\n");
                }
                i = i2;
            }
            String content = sb.toString();
            Intrinsics.b(content, "StringBuilder().apply {\n…   }\n        }.toString()");
            // The writer opens only after all rows are built; append chooses adding at the end
            // over truncating the file.
            FileWriter fileWriter = new FileWriter(file, append);
            try {
                fileWriter.write(content);
                fileWriter.flush();
            } catch (Throwable th) {
                // If write or flush fails, the writer and the throwable go to C before the
                // throwable is rethrown; on success C gets the writer with null.
                n0.b.k.n.C(fileWriter, th);
                throw th;
            }
            n0.b.k.n.C(fileWriter, null);
        }
    }

    /**
     * Same row source as exportCsv, but with no header, each value preceded by its label and a
     * colon, the bill ID added in front and no tag field.
     */
    public static final void exportLabeledText(File file, List<HomeBillEntity> list, boolean append) throws Exception {
        String photosText;
        if (file == null) {
            Intrinsics.f("file");
            throw null;
        } else if (list != null) {
            StringBuilder sb = new StringBuilder();
            // Appended rows start on their own line after the previous last row.
            if (append) {
                sb.append("\n");
            }
            int i = 0;
            for (HomeBillEntity homeBillEntity : list) {
                int i2 = i + 1;
                if (i < 0) {
                    n0.b.k.n.y3();
                    throw null;
                }
                Iterable<String> photos = homeBillEntity.getPhotos();
                if (photos != null) {
                    photosText = "";
                    for (String photo : photos) {
                        photosText = photosText + "," + photo;
                    }
                    if (photosText != null) {
                        photosText = n0.b.k.n.h0(photosText, 1);
                    }
                } else {
                    photosText = "无";
                }
                sb.append("ID:" + homeBillEntity.getId() + ',');
                sb.append("时间:\t" + DateExtKt.formatMillis(homeBillEntity.getTime(), "yyyy-MM-dd HH:mm", null, 2) + "\t,");
                sb.append("金额:" + homeBillEntity.getMoney() + ',');
                sb.append("类型:" + homeBillEntity.getIncomeText() + ',');
                sb.append("所属资产:" + (homeBillEntity.getAssetName() != null ? homeBillEntity.getAssetName() : "不计入资产") + ',');
                sb.append("所属账本:" + (homeBillEntity.getBookName() != null ? homeBillEntity.getBookName() : "无") + ',');
                sb.append("所属分类:" + (homeBillEntity.getCategoryName() != null ? homeBillEntity.getCategoryName() : "无") + ',');
                sb.append("备注:" + (homeBillEntity.getRemark() != null ? homeBillEntity.getRemark() : "无") + ',');
                sb.append("图片:" + photosText);
                if (i != list.size() - 1) {
                    sb.append("\n");
                }
                i = i2;
            }
            String content = sb.toString();
            Intrinsics.b(content, "StringBuilder().apply {\n…   }\n        }.toString()");
            FileWriter fileWriter = new FileWriter(file, append);
            try {
                fileWriter.write(content);
                fileWriter.flush();
            } catch (Throwable th) {
                n0.b.k.n.C(fileWriter, th);
                throw th;
            }
            n0.b.k.n.C(fileWriter, null);
        }
    }
}
