package get_set;

/** One row of an exam's toppers. */
public class List_toppers_data {
    /**
     * Four public text fields with getters but no setters, so values are written into the fields
     * directly.
     */
    public String username, score, totMarksAnalysis, timetaken;

    public String getUsername() {
        return username;
    }

    public String getScore() {
        return score;
    }

    public String getTotMarksAnalysis() {
        return totMarksAnalysis;
    }

    public String getTimetaken() {
        return timetaken;
    }
}
