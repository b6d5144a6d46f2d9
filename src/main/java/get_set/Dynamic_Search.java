package get_set;

/**
 * Holds one form title as text, which stays null until it is set.
 */
public class Dynamic_Search {
    private String formTitle;

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }
}
