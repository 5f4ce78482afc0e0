/*
 * Times each method carrying the TimeTest annotation: the around advice reads the clock before and
 * after proceeding and logs start, end and elapsed milliseconds through LogUtils. One shared
 * instance is created in the static initializer, aspectOf hands it out and hasAspect reports
 * whether creation succeeded. If construction threw, the cause is kept and resurfaces inside
 * NoAspectBoundException on each aspectOf call.
 */
package com.galtedex.ship_owner.utils;

import com.galtedex.commonlib.util.LogUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class TestAspect {
    /**
     * ajc$perSingletonInstance初始化
     */
    public static TestAspect ajc$perSingletonInstance = null;
    /**
     * TestAspect 初始化失败的原因
     */
    private static Throwable initFailureCause;

    static {
        try {
            //调用另外一个static方法,初始化ajc$perSingletonInstance;
            ajc$postClinit();
        } catch (Throwable throwable) {
            // Catching the failure lets class loading finish; the instance stays null, so aspectOf
            // later reports this stored cause.
            initFailureCause = throwable;
        }
    }
    /**
     * new TestAspect();  全局变量初始化
     **/
    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new TestAspect();
    }
    /**
     * 返回TestAspect 的单例
     **/
    public static TestAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            //初始化异常
            throw new NoAspectBoundException("com.galtedex.ship_owner.utils.TestAspect", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
    /**
     * execution中按注解匹配,而不是按方法签名returnType package1.package2.Class.method(params)匹配
     * TimeTest注解放在什么位置,aop则切入什么位置
     */
    @Pointcut("execution(@com.galtedex.commonbusiness.annotation.TimeTest * * (..))")
    public void function() {
    }
    /**
     * 自定义Aspect执行的方法体的内容,并且返回Object,处理返回类型是void和非void
     */

    @Around("function()")
    public Object interceptor(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        long startTime = System.currentTimeMillis(); //获取初始时间
        LogUtils.logDebug(proceedingJoinPoint.getSignature() + " start time is :" + startTime);
        // If the advised method throws, the exception propagates from here and no end or interval
        // lines are logged; for a void method proceed returns null.
        Object obj = proceedingJoinPoint.proceed();
        long endTime = System.currentTimeMillis(); //获取结束时间
        LogUtils.logDebug(proceedingJoinPoint.getSignature() + " end time is :" + endTime);
        LogUtils.logDebug(proceedingJoinPoint.getSignature() + " interval time is :" + (endTime - startTime)); //打印方法执行耗时
        return obj;
    }
}
