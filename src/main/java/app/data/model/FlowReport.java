package app.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * Customer-flow figures of a store or of all stores for a date range: the today and total cards,
 * the indoor / passer-by / indoor-rate series of the flow chart, and the gender and age shares.
 * The analysis answer carries its chart series under "flows".
 */
public class FlowReport implements Serializable {
    private List<Card> todayStatistics;
    private List<Card> totalStatistics;
    private Series indoorFlow;
    private Series passbyFlow;
    private Series indoorRate;
    private FlowReport flows;
    private List<Share> genderRate;
    private List<Share> ageRate;

    public List<Card> getTodayStatistics() {
        return todayStatistics;
    }

    public List<Card> getTotalStatistics() {
        return totalStatistics;
    }

    public Series getIndoorFlow() {
        return indoorFlow;
    }

    public Series getPassbyFlow() {
        return passbyFlow;
    }

    public Series getIndoorRate() {
        return indoorRate;
    }

    public FlowReport getFlows() {
        return flows;
    }

    public List<Share> getGenderRate() {
        return genderRate;
    }

    public List<Share> getAgeRate() {
        return ageRate;
    }

    /** A figure card: its title and the value, formatted (data) or as a plain count (count). */
    public static class Card implements Serializable {
        private String title;
        private String data;
        private String count;

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }

        public String getCount() {
            return count;
        }
    }

    /** A chart series: one value per date label. */
    public static class Series implements Serializable {
        private List<Double> data;
        private List<String> date;

        public List<Double> getData() {
            return data;
        }

        public List<String> getDate() {
            return date;
        }
    }

    /** A share of a pie: its name and its percentage as text. */
    public static class Share implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
