/*
 * Drives the logic behind a pattern lock screen. In set-up mode, onPatternDrawn needs two matching
 * drawings. In check mode, verifyPattern compares a drawing against a saved string. After each
 * call the UI reads isFinished, isVerified and getMessage. Patterns are compared as their
 * List.toString form, such as "[0, 1, 2, 5]". The remaining attempt count is written to
 * preferences under GESTURE_LEFT_TIMES and reset to 5 on success or by reset().
 */
package app.gesture.patternlock;

import android.content.Context;
import android.text.TextUtils;

import modules.base.common.util.helper.PrefsHelper;

import com.mm.dss.agile.vdp.cn.R;

import java.util.List;

/**
 * PatternLock的辅助类
 * PatternLockHelper负责处理图案，并生成对应的提示信息
 * 其中，两次绘图验证也在该类中实现
 */
public class PatternLockHelper {
    private String savedPattern;
    /**
     * A null or empty value means the next drawing in set-up mode is treated as the first one.
     */
    private String firstPattern;
    private String message;

    /**
     * Only verifyPattern increments this, and only reset() clears it.
     */
    private int errorCount = 0;

    /**
     * When false, a short or mismatched confirmation keeps firstPattern, so the user only redraws
     * the confirmation.
     */
    private boolean retryEnabled = true;
    /**
     * This also becomes true once errorCount reaches maxErrors, so it cannot tell a lockout from a
     * correct pattern by itself. The message does differ between the two.
     */
    private boolean verified = false;
    private boolean finished = false;

    /**
     * reset() and successful drawings still write the fixed value 5 to preferences, whatever this
     * is set to.
     */
    private int maxErrors = 5;
    private Context context;

    /**
     * 构造函数
     * @param context 上下文
     */
    public PatternLockHelper(Context context){
        this.context = context;
    }

    /**
     * 设置最大的尝试次数
     * @param maxErrors 最大次数
     */
    public void setMaxErrors(int maxErrors){
        this.maxErrors = maxErrors;
    }

    /**
     * 获取当前的信息
     * @return 信息
     */
    public String getMessage(){
        return message;
    }

    /**
     * 获取第一次绘制图案时的string形式
     * @return string图案
     */
    public String getFirstPattern(){
        return firstPattern;
    }

    /**
     * 返回密码是否通过验证，错误次数达到上限时也返回true
     * @return 是否通过
     */
    public boolean isVerified() {
        return verified;
    }

    /**
     * 返回是否完成一次绘图
     * @return 是否完成
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * 复位
     */
    public void reset(){
        message = getDrawPatternMessage();
        savedPattern = null;
        firstPattern = null;
        errorCount = 0;

        verified = false;
        finished = false;
        //每次复位的时候复位剩余尝试次数
        PrefsHelper.getInstance(context).putInt("GESTURE_LEFT_TIMES", 5);
    }

    /**
     * 获取“绘制手势”这个信息
     */
    public String getDrawPatternMessage(){
        return context.getString(R.string.draw_pattern);
    }


    /**
     * 获取“输入密码失败”的提示信息
     */
    private String getWrongPatternMessage(){
        return context.getString(R.string.pattern_check_pswd_err,getRemainingChances());
    }

    /**
     * 获取“输入密码成功”的提示信息
     */
    private String getPatternOkMessage(){
        return context.getString(R.string.pattern_check_ok);
    }

    /**
     * 获取“再次绘图验证”的提示信息
     */
    private String getConfirmMessage(){
        return context.getString(R.string.confirm_pattern);
    }

    /**
     * 获取“重新绘图”的提示信息
     */
    private String getRedrawMessage(){
        return context.getString(R.string.pattern_error_redraw);
    }

    /**
     * 获取“验证手势密码成功”的提示信息
     */
    private String getSetOkMessage(){
        return context.getString(R.string.pattern_setting_ok);
    }

    /**
     * 获处“绘制手势密码至少要4个点”的提示信息
     */
    private String getMinDotMessage(){
        // The 4 here matches the size checks in onPatternDrawn and verifyPattern.
        return context.getString(R.string.pattern_min_dot_notify,4);
    }

    /**
     * 获取剩余的错误机会
     */
    private int getRemainingChances(){
        // The value is clamped at zero. For example, with maxErrors 5 and errorCount 6 it returns
        // 0.
        return errorCount<maxErrors? maxErrors -errorCount:0;
    }

    /**
     * 将手势图案以string的形式返回
     * @param pattern 手势图案
     */
    private String patternToString(List<Integer> pattern){
        // The string form keeps the order, so the same dots drawn in a different order do not
        // match.
        return pattern.toString();
    }
    /**
     * 设置手势图案，需两次绘制一致
     * @param input 输入的手势图案
     */
    public void onPatternDrawn(List<Integer> input){
        // Both flags are cleared first, so a caller never reads the result of an earlier drawing.
        verified = false;
        finished = false;

        // A short drawing in set-up mode never counts toward errorCount.
        if(input == null || input.size()< 4){
            if(retryEnabled){
                firstPattern = null;
                message = getMinDotMessage();
            }else{
                message = getMinDotMessage();
            }
        }else{
            // 第一次绘制
            if(TextUtils.isEmpty(firstPattern)){
                firstPattern = patternToString(input);
                message = getConfirmMessage();
                // finished is true after the first drawing while verified stays false. Callers use
                // verified to tell confirmation apart from a completed set-up.
                finished = true;
            }else{ // 验证是否相等
                if(firstPattern.equals(patternToString(input))){
                    message = getSetOkMessage();
                    finished = true;
                    verified = true;

                    //每次绘图成功的时候复位剩余尝试次数
                    PrefsHelper.getInstance(context).
                            putInt("GESTURE_LEFT_TIMES", 5);
                }else{
                    if(retryEnabled){
                        firstPattern = null;
                        message = getRedrawMessage();
                    }else{
                        message = getRedrawMessage();
                    }
                }
            }
        }
    }


    /**
     * 验证输入的手势图案
     * @param input 输入的手势图案
     * @param savedPattern 已保存的string图案
     */
    public void verifyPattern(List<Integer> input, String savedPattern){
        // verified is not cleared here, but every branch below assigns it.
        finished = false;
        if(input == null || input.size()< 4){
            // Unlike set-up mode, a short drawing in check mode counts as a failed attempt.
            errorCount++;
            if(errorCount>=maxErrors){
                verified = true;
            }else{
                verified = false;
            }
            message = getWrongPatternMessage();
            // This value is not clamped. With maxErrors 5 and errorCount 6 it stores -1, while
            // getRemainingChances reports 0.
            int leftTimes = maxErrors - errorCount;

            // 保存剩余尝试次数
            PrefsHelper.getInstance(context).putInt("GESTURE_LEFT_TIMES", leftTimes);
        }else{
            this.savedPattern = savedPattern;
            // An empty saved pattern never matches. A saved "[1, 2, 3, 4]" matches the input list
            // 1, 2, 3, 4.
            if(!TextUtils.isEmpty(savedPattern)&&this.savedPattern.equals(patternToString(input))){
                message = getPatternOkMessage();
                finished = true;
                verified = true;

                //每次绘图成功的时候复位剩余尝试次数
                PrefsHelper.getInstance(context).
                        putInt("GESTURE_LEFT_TIMES", 5);
            }else{
                errorCount++;
                // Reaching the limit sets verified to true while finished stays false.
                if(errorCount>=maxErrors){
                    verified = true;
                }else{
                    verified = false;
                }
                message = getWrongPatternMessage();
                // 保存剩余尝试次数
                int leftTimes = maxErrors - errorCount;
                PrefsHelper.getInstance(context).putInt("GESTURE_LEFT_TIMES", leftTimes);
            }
        }
    }
    /**
     * 设置是否允许用户重试
     * @param retryEnabled 是否允许重试
     */
    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }
}
