/*
 * Evaluates an arithmetic text built from numbers, + - * / and parentheses. The text first passes
 * through q0.w.e_2 calls that produce expression, which is scanned once to turn infix into postfix
 * using the shared operator and output stacks. The postfix tokens are then reduced on a local
 * result stack with BigDecimal arithmetic. A number is any run of characters between two
 * operators.
 */
package app.widget;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Stack;

import q0.q.c.Intrinsics;

/**
 * Shunting-yard evaluator. Both stacks are static and shared, so calls must not overlap across
 * threads. Each call clears both stacks before it starts.
 */
public final class Calculator {
    public static final Stack<String> postfixStack;
    public static final Stack<Character> opStack;
    /**
     * Only the entries for ( ) * + , - / are read; a higher value binds tighter, and ',' at -1
     * ranks below every operator.
     */
    public static final int[] priority;
    public static final Calculator instance = null;

    static {
        postfixStack = new Stack<>();
        opStack = new Stack<>();
        // Operator priority indexed by (operator - '('): ( ) * + , - . /
        priority = new int[]{0, 3, 2, 1, -1, 1, 0, 2};
    }

    public static final String calculate(String text) {
        if (text != null) {
            String expression = q0.w.e_2.x(q0.w.e_2.x(q0.w.e_2.y(text, ",", "", false, 4), "×", "*", true), "÷", "/", true);
            Stack resultStack = new Stack<>();
            postfixStack.clear();
            opStack.clear();
            // ',' marks the bottom of the operator stack
            opStack.push(',');
            char[] charArray = expression.toCharArray();
            Intrinsics.b(charArray, "(this as java.lang.String).toCharArray()");
            int length = charArray.length;
            int i = 0;
            // tokenStart and tokenLength mark the number currently being read; both reset after
            // each operator.
            int tokenLength = 0;
            int tokenStart = 0;
            while (i < length) {
                char c = charArray[i];
                if (isOperator(c)) {
                    if (tokenLength > 0) {
                        postfixStack.push(new String(charArray, tokenStart, tokenLength));
                    }
                    Object peek = opStack.peek();
                    Intrinsics.b(peek, "opStack.peek()");
                    char charValue = ((Character) peek).charValue();
                    // A closing parenthesis moves operators to the output until the matching '('
                    // is on top, then discards that '('.
                    if (c == ')') {
                        while (true) {
                            Character peek2 = opStack.peek();
                            if (peek2 != null && peek2.charValue() == '(') {
                                break;
                            }
                            postfixStack.push(String.valueOf(opStack.pop().charValue()));
                        }
                        opStack.pop();
                    } else {
                        // Move operators of equal or higher priority to the output
                        while (c != '(' && charValue != ',') {
                            // Stops when the stacked operator binds less tightly: for "2+3*4-1",
                            // at '*' the top is '+' (1 < 2), so '*' stacks on it; at '-', first
                            // '*' (2) and then '+' (1) are moved out.
                            if (priority[charValue - '('] < priority[c - '(']) {
                                break;
                            }
                            postfixStack.push(String.valueOf(opStack.pop().charValue()));
                            Object peek3 = opStack.peek();
                            Intrinsics.b(peek3, "opStack.peek()");
                            charValue = ((Character) peek3).charValue();
                        }
                        opStack.push(c);
                    }
                    tokenStart = i + 1;
                    tokenLength = 0;
                } else {
                    tokenLength++;
                }
                i++;
            }
            // The last number has no operator after it, so it is pushed here once the scan ends.
            if (tokenLength > 1 || (tokenLength == 1 && !isOperator(charArray[tokenStart]))) {
                postfixStack.push(new String(charArray, tokenStart, tokenLength));
            }
            // The remaining operators go to the output down to the ',' marker, which stays on the
            // stack.
            while (true) {
                Character peek4 = opStack.peek();
                if (peek4 != null && peek4.charValue() == ',') {
                    break;
                }
                postfixStack.push(String.valueOf(opStack.pop().charValue()));
            }
            // Reversing puts the first postfix token on top, so the pops below read tokens in
            // postfix order; "2+3*4" gives 2 3 4 * +, reducing 3*4 = 12, then 2+12 = 14.
            Collections.reverse(postfixStack);
            while (!postfixStack.isEmpty()) {
                Object pop = postfixStack.pop();
                Intrinsics.b(pop, "postfixStack.pop()");
                String token = (String) pop;
                if (isOperator(token.charAt(0))) {
                    // The right operand is popped first; swapping these two pops would invert -
                    // and /.
                    Object pop2 = resultStack.pop();
                    Intrinsics.b(pop2, "resultStack.pop()");
                    String right = (String) pop2;
                    Object pop3 = resultStack.pop();
                    Intrinsics.b(pop3, "resultStack.pop()");
                    String left = (String) pop3;
                    char charAt = token.charAt(0);
                    // Each result goes back as the text of a double; division keeps 16 decimal
                    // places with rounding mode 4, BigDecimal's ROUND_HALF_UP, before conversion.
                    token = charAt != '*' ? charAt != '+' ? charAt != '-' ? charAt != '/' ? "" : String.valueOf(new BigDecimal(left).divide(new BigDecimal(right), 16, 4).doubleValue()) : String.valueOf(new BigDecimal(left).subtract(new BigDecimal(right)).doubleValue()) : String.valueOf(new BigDecimal(left).add(new BigDecimal(right)).doubleValue()) : String.valueOf(new BigDecimal(left).multiply(new BigDecimal(right)).doubleValue());
                }
                resultStack.push(token);
            }
            Object pop4 = resultStack.pop();
            if (pop4 != null) {
                // The single value left is the answer, passed through e0 and then I1 before
                // return.
                return n0.b.k.n.I1(n0.b.k.n.e0((String) pop4));
            }
            Intrinsics.e();
            throw null;
        }
        Intrinsics.f("text");
        throw null;
    }

    public static final boolean isOperator(char c) {
        return c == '+' || c == '-' || c == '*' || c == '/' || c == '(' || c == ')';
    }
}
