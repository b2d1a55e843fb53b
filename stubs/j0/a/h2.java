// Shrunk name of a merged static-helper class: kotlinx.coroutines.flow.FlowKt.flowOn and the
// patternlock PatternUtils.stringToPattern.
package j0.a;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;

/**
 * Two static pass-throughs: to FlowKt.flowOn and PatternUtils.stringToPattern.
 */
public final class h2 {
    private h2() {
    }

    public static <T> Flow<T> r(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static List<PatternView.Cell> F(String string, int columnCount) {
        return PatternUtils.stringToPattern(string, columnCount);
    }
}
