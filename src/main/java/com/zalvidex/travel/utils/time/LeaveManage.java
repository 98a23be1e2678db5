/*
 * Works out leave hours between two timestamps, counting only working time. DateUtils supplies the
 * dates in the range, the rest days and make-up workdays, and the four daily work-time boundaries.
 * pdTime orders the two times and calls calculationTime. That method clips each end to working
 * hours, leaves out the lunch gap, and adds a full working day, from calculationWorkTime, for each
 * day in between.
 */
package com.zalvidex.travel.utils.time;

import java.util.Date;
import java.util.List;

public class LeaveManage {
    /**
     * 休假时间计算
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @param kind      类型
     * @return 小时
     */
    public double pdTime(String beginTime, String endTime, int kind) {
        double hour = 0;
        // compareTo on the strings matches chronological order only because both share the
        // fixed-width form shown below. Equal times fall through both branches and give 0 hours.
        int betw = beginTime.compareTo(endTime);
        if (betw > 0) {
            hour = calculationTime(endTime, beginTime, kind);
        } else if (betw < 0) {
            hour = calculationTime(beginTime, endTime, kind);
        }
        return hour;
    }
    /**
     * 计算上班时长
     */
    public static double calculationWorkTime(int kind){
        // The four entries are used as morning start, morning end, afternoon start and afternoon
        // end, indices 0 to 3, here and in calculationTime.
        String[] time = DateUtils.workTime(kind);
        String start;
        String end;
        // Any fixed date works here, because only the difference between the two times on the same
        // day is used.
        start="2021-01-01 "+time[0];
        end="2021-01-01 "+time[3];
        //日期转时间戳
        Date startTime = DateUtils.stringToDate(start, 15);
        Date endTime = DateUtils.stringToDate(end, 15);
        // The lunch break always counts as one hour, whatever its real length. For example, 09:00
        // to 18:00 gives 9 - 1 = 8.0 hours.
        return (endTime.getTime() - startTime.getTime())/3600000.0-1.0;
    }
    /**
     * 计算两个时间之间相差的时间
     * startTime :2018-10-12 00:01
     * endTime   :2018-10-12 01:01
     */
     public static double calculationTime(String startTime, String endTime, int kind) {
        /**
         * 如果有节假日和调休则添加/去除
         * 判断是不是节假日
         * 获取节假日 休息节假日/法定工作日
         */
        List<String> list = DateUtils.getDates(startTime, endTime);
        // Dates from holiday(1) are taken out of the range. Dates from holiday(2) are added back
        // below when they fall between the start and end dates.
        List<String> holiday = DateUtils.holiday(1);
        List<String> tiao = DateUtils.holiday(2);
        //获取上班时间
        String[] time = DateUtils.workTime(kind);
        //去除节假日休息日
        list.removeAll(holiday);
        //如果开始时间和结束时间是放假时间需要加上去
        String startTimeCopy = startTime.substring(0, 10);
        // The first 10 characters are the date part. The substring(0, 11) calls below keep the
        // space, so a work time can be appended to it.
        String endTimeCopy = endTime.substring(0, 10);
        // The date-only strings compare correctly as strings. A make-up day may already be in the
        // list, and the de-duplication that follows stops it from being counted twice in
        // list.size().
        for (String s : tiao) {
            if(s.compareTo(startTimeCopy)>=0){
                if(s.compareTo(endTimeCopy)<=0){
                    list.add(s);
                }
            }
        }
        //去重
        DateUtils.removal(list);
        //上班时间
        String ssg = startTime.substring(0, 11)+time[0];
        //下班时间
        String xwb = startTime.substring(0, 11)+time[1];
        //午饭时间
        String swx = startTime.substring(0, 11)+time[2];
        //下午下班
        String xxb = startTime.substring(0, 11)+time[3];
        //上班时间
        String ssg_copy = endTime.substring(0, 11)+time[0];
        //下班时间
        String xwb_copy = endTime.substring(0, 11)+time[1];
        //午饭时间
        String swx_copy = endTime.substring(0, 11)+time[2];
        //下午下班
        String xxb_copy = endTime.substring(0, 11)+time[3];
        //可改变的开始结束时间
        String startTime_copy    =  startTime;
        // These copies are clipped to working hours in the single-day branch, while the original
        // times stay available for the zero-hour checks.
        String endTime_copy      =  endTime;
        //时间差(按小时计算)
        double time_diff = 0;
        //同一天时间
        if(list.size()==0){
            //排除周末与节假日
            return 0;
        }else if(list.size()==1){
            //判断并且排除特殊情况
            if(startTimeCopy.equals(list.get(0))){
                // A single working day. If it is the start date, the boundaries built from the
                // start date are used; otherwise the else branch uses those built from the end
                // date.
                if(startTime.compareTo(xxb)>0){
                    //开始时间大于下班时间  按0计算
                    return 0;
                }else if(endTime.compareTo(ssg)<0){
                    //结束时间小于上班时间 按0计算
                    return 0;
                }else if((startTime.compareTo(xwb)>=0)&&(endTime.compareTo(swx)<=0)){
                    //最后算出的时间如果开始时间在休息时间中结束时间也在休息时间中那么时长为0
                    return 0;
                }
                //判断是否存在休息时间  存在则除去

                if(startTime.compareTo(ssg)<0){
                    // The start is pulled up to the morning start, and the end is pulled back to
                    // the afternoon end.
                    startTime_copy=ssg;
                }
                if(endTime.compareTo(xxb)>0){
                    endTime_copy=xxb;
                }
                //开始时间是否在吃饭时间
                if((startTime_copy.compareTo(xwb)>=0)&&(startTime_copy.compareTo(swx)<=0)){
                    // A start inside lunch moves to the afternoon start, and an end inside lunch
                    // moves back to the morning end, so lunch is never counted.
                    startTime_copy=swx;
                }
                //结束时间是否在吃饭时间
                if((endTime_copy.compareTo(xwb)>=0)&&(endTime_copy.compareTo(swx)<=0)){
                    endTime_copy=xwb;
                }
                Date begin = DateUtils.stringToDate(startTime_copy, 15);
                Date end = DateUtils.stringToDate(endTime_copy, 15);


                // A span wholly inside the morning or the afternoon is a plain difference. One
                // that crosses lunch loses one hour, so with a 12:00–13:00 lunch, 10:00 to 15:00
                // gives 5 - 1 = 4.0.
                if(startTime_copy.compareTo(ssg)>=0&&endTime_copy.compareTo(xwb)<=0){
                    //开始结束时间都在上午
                    time_diff = (end.getTime() - begin.getTime())/3600000.0;
                }else if(startTime_copy.compareTo(swx)>=0&&endTime_copy.compareTo(xxb)<=0){
                    //开始结束时间都在下午
                    time_diff = (end.getTime() - begin.getTime())/3600000.0;
                }else if(startTime_copy.compareTo(xwb)<0&&endTime_copy.compareTo(swx)>0){
                    //开始结束时间横跨中午吃饭时间
                    time_diff = (end.getTime() - begin.getTime())/3600000.0-1.0;
                }
            }else{
                if(startTime.compareTo(xxb_copy)>0){
                    //开始时间大于下班时间  按0计算
                    return 0;
                }else if(endTime.compareTo(ssg_copy)<0){
                    //结束时间小于上班时间 按0计算
                    return 0;
                }else if((startTime.compareTo(xwb_copy)>=0)&&(endTime.compareTo(swx_copy)<=0)){
                    //最后算出的时间如果开始时间在休息时间中结束时间也在休息时间中那么时长为0
                    return 0;
                }
                //判断是否存在休息时间  存在则除去
                if(startTime.compareTo(ssg_copy)<0){
                    startTime_copy=ssg_copy;
                }
                if(endTime.compareTo(xxb_copy)>0){
                    endTime_copy=xxb_copy;
                }
                //开始时间是否在吃饭时间
                if((startTime_copy.compareTo(xwb_copy)>=0)&&(startTime_copy.compareTo(swx_copy)<=0)){
                    startTime_copy=swx_copy;
                }
                //结束时间是否在吃饭时间
                if((endTime_copy.compareTo(xwb_copy)>=0)&&(endTime_copy.compareTo(swx_copy)<=0)){
                    endTime_copy=xwb_copy;
                }
                Date begin = DateUtils.stringToDate(startTime_copy, 15);
                Date end = DateUtils.stringToDate(endTime_copy, 15);


                if(startTime_copy.compareTo(ssg_copy)>=0&&endTime_copy.compareTo(xwb_copy)<=0){
                    //开始结束时间都在上午
                    time_diff = (end.getTime() - begin.getTime())/3600000.0;
                }else if(startTime_copy.compareTo(swx_copy)>=0&&endTime_copy.compareTo(xxb_copy)<=0){
                    //开始结束时间都在下午
                    time_diff = (end.getTime() - begin.getTime())/3600000.0;
                }else if(startTime_copy.compareTo(xwb_copy)<0&&endTime_copy.compareTo(swx_copy)>0){
                    //开始结束时间横跨中午吃饭时间
                    time_diff = (end.getTime() - begin.getTime())/3600000.0-1.0;
                }
            }
            // If none of the three cases matched, 0 is returned.
            return time_diff;
        }else{
            //首天
            if(list.contains(startTimeCopy)){

                // On the first day, the clipped start is counted up to the afternoon end. That
                // date is then removed from the list so it is not counted again as a full day.
                if(startTime.compareTo(ssg)<0){
                    startTime=ssg;
                }
                if(startTime.compareTo(xxb)>0){
                    startTime=xxb;
                }
                //开始时间在休息时间内则从下午上班开始算
                if(startTime.compareTo(xwb)>=0&&startTime.compareTo(swx)<=0){
                    startTime=swx;
                }
                Date begin = DateUtils.stringToDate(startTime, 15);
                Date end = DateUtils.stringToDate(xxb, 15);
                // A start before the morning end spans lunch, so an hour is taken off. With 09–12
                // and 13–18 hours, a 10:00 start gives 8 - 1 = 7.0.
                if(startTime.compareTo(xwb)<0){
                    time_diff = (end.getTime() - begin.getTime())/3600000.0-1.0;
                }else{
                    time_diff = (end.getTime() - begin.getTime())/3600000.0;
                }
                //排除第一天
                list.remove(startTimeCopy);
            }
            //尾天
            if(list.contains(endTimeCopy)){
                //初始时间
                if(endTime.compareTo(ssg_copy)<0){
                    endTime=ssg_copy;
                }
                //结束时间
                if(endTime.compareTo(xxb_copy)>0){
                    endTime=xxb_copy;
                }
                //结束时间在休息时间内则按上午下班计算
                if(endTime.compareTo(xwb_copy)>=0&&endTime.compareTo(swx_copy)<=0){
                    endTime=xwb_copy;
                }
                // On the last day, time runs from the morning start to the clipped end. The result
                // is added to the first-day hours.
                Date begin = DateUtils.stringToDate(ssg_copy, 15);
                Date end = DateUtils.stringToDate(endTime, 15);
                // An end after the afternoon start spans lunch, so an hour is taken off.
                if(endTime.compareTo(swx_copy)>0){

                    time_diff+=(end.getTime() - begin.getTime())/3600000.0-1.0;
                }else{
                    time_diff+=(end.getTime() - begin.getTime())/3600000.0;
                }
                //排除最后一天
                list.remove(endTimeCopy);
            }
            //获取单天上班时长
            double rwsc = calculationWorkTime(kind);
            if(list.size()>0){
                // Each remaining date counts as one full day. With 09–12 and 13–18 hours, Monday
                // 14:00 to Wednesday 11:00 gives 4 + 2 + 8 = 14.0 hours.
                time_diff+=list.size()*rwsc;
            }

        }
        return time_diff;
    }
}
