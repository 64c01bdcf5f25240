/*
 * Reply listing schedule entries for logistics lines; each entry carries a line id, a schedule id,
 * a schedule name, and departure and arrival times kept as strings.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BanCiVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Times are strings, so any comparison or sorting must parse them first; this class fixes
         * no format for them.
         */
        private String ArrivalTime;
        private String DepartureTime;
        private int LogisticsLineId;
        private String LogisticsLineScheduleName;
        private int LogisticsScheduleId;

        public String getArrivalTime() {
            return ArrivalTime;
        }

        public String getDepartureTime() {
            return DepartureTime;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public String getLogisticsLineScheduleName() {
            return LogisticsLineScheduleName;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }
    }
}
