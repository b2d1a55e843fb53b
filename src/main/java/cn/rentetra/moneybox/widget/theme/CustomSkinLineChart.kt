/*
 * Extends LineChart with a q() that reapplies skin colors. The axis labels take the textBody
 * color. Each data set gets a top-to-bottom gradient from iconPrimary to card, and iconPrimary is
 * also passed to O0. init runs q() once, before any data is set, so at that point only the axes
 * change.
 */
package cn.rentetra.moneybox.widget.theme

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import com.github.mikephil.charting.charts.LineChart

import f.a.b.a.d.j
import f.a.b.a.d.k

import v0.a.n.c
import v0.a.n.g

import cn.rentetra.moneybox.R

/**
 * 支持换肤的折线图
 */
class CustomSkinLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr), g {

    init {
        q()
    }

    // 按当前皮肤刷新坐标轴文字颜色和折线颜色
    override fun q() {
        xAxis.f_4 = v0.a.h.a.c.a(context, c.a(R.color.textBody))
        axisLeft.f_4 = v0.a.h.a.c.a(context, c.a(R.color.textBody))
        axisRight.f_4 = v0.a.h.a.c.a(context, c.a(R.color.textBody))

        // This is null until data is set, and in that case only the three axis colors are updated.
        val data = data as j?

        if (data != null) {
            val primaryColor = v0.a.h.a.c.a(context, c.a(R.color.iconPrimary))
            val cardColor = v0.a.h.a.c.a(context, c.a(R.color.card))
            val lineChartDataSets = data.i_2
            if (lineChartDataSets != null) {
                for (dataSet in lineChartDataSets) {
                    val lineDataSet = dataSet as k
                    lineDataSet.C = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(primaryColor, cardColor)
                    )
                    lineDataSet.O0(primaryColor)
                }
            }
        }

        // This runs even when data is null, so every q() call ends by handing the current data
        // back to the chart after recoloring.
        setData(data)
    }
}
