/*
 * A bare value holder: each of its forty private string fields has one getter that returns it and
 * one setter that replaces it. Nothing here parses, validates or gives defaults, so numbers,
 * colours, flags, times and ids all stay text. A field that was never set reads back as null, and
 * callers must allow for that. The class does not override equality or hashing.
 */
package get_set;

/** One item or one component's meta of a server page; every value is the server's text. */
public class Dynamic_New_Get_Set {

    private String APPCFIELD1;
    private String backcolor;
    private String button_title;
    /**
     * A date kept as raw text; nothing here enforces a format.
     */
    private String call_date;
    private String close_after;
    private String content_type_id;
    private String content_type_value;
    private String controlBC;
    /**
     * The tests' login helper finds its row with an exact equals on this value, so case and
     * spacing matter, and a null here would throw there.
     */
    private String dbname;
    private String description;
    /**
     * Kept as text, so where ids are compared as strings, as in DesignLayoutIdCall's switch, "07"
     * does not match "7".
     */
    private String design_layout_id;
    /**
     * Start and end times are raw text, and nothing here checks that the start comes before the
     * end.
     */
    private String end_time;
    private String groupId;
    private String icon;
    private String image_url;
    /**
     * A flag held as text rather than a boolean, so callers decide which strings count as active.
     */
    private String is_active;
    private String margin;
    private String marginBC;
    private String meta_cborder;
    private String meta_height;
    private String meta_imagefit;
    private String meta_padding;
    private String meta_paddingBc;
    private String meta_parts;
    private String meta_showtext;
    private String meta_width;
    private String mobilshow;
    private String name;
    /**
     * A percentage as text, for example "50"; nothing here checks that it parses or lies between 0
     * and 100.
     */
    private String percentage;
    private String pkey;
    private String place_holder;
    private String post_content;
    private String post_password;
    /**
     * DashboardTest builds an item with only this and percentage set, so anything that binds an
     * item must cope with every other field being null.
     */
    private String post_title;
    private String shadow;
    private String start_time;
    private String themecolor;
    private String title;
    private String total_question;
    private String valtext;

    public String getAPPCFIELD1() {
        return APPCFIELD1;
    }

    /**
     * Like every setter here, this stores the value exactly as passed, including null and empty
     * strings.
     */
    public void setAPPCFIELD1(String APPCFIELD1) {
        this.APPCFIELD1 = APPCFIELD1;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public String getButton_title() {
        return button_title;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public String getCall_date() {
        return call_date;
    }

    public void setCall_date(String call_date) {
        this.call_date = call_date;
    }

    public String getClose_after() {
        return close_after;
    }

    public void setClose_after(String close_after) {
        this.close_after = close_after;
    }

    public String getContent_type_id() {
        return content_type_id;
    }

    public void setContent_type_id(String content_type_id) {
        this.content_type_id = content_type_id;
    }

    public String getContent_type_value() {
        return content_type_value;
    }

    public void setContent_type_value(String content_type_value) {
        this.content_type_value = content_type_value;
    }

    public String getControlBC() {
        return controlBC;
    }

    public void setControlBC(String controlBC) {
        this.controlBC = controlBC;
    }

    public String getDbname() {
        return dbname;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDesign_layout_id() {
        return design_layout_id;
    }

    public void setDesign_layout_id(String design_layout_id) {
        this.design_layout_id = design_layout_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getMarginBC() {
        return marginBC;
    }

    public void setMarginBC(String marginBC) {
        this.marginBC = marginBC;
    }

    public String getMeta_cborder() {
        return meta_cborder;
    }

    public void setMeta_cborder(String meta_cborder) {
        this.meta_cborder = meta_cborder;
    }

    public String getMeta_height() {
        return meta_height;
    }

    public void setMeta_height(String meta_height) {
        this.meta_height = meta_height;
    }

    public String getMeta_imagefit() {
        return meta_imagefit;
    }

    public void setMeta_imagefit(String meta_imagefit) {
        this.meta_imagefit = meta_imagefit;
    }

    public String getMeta_padding() {
        return meta_padding;
    }

    public void setMeta_padding(String meta_padding) {
        this.meta_padding = meta_padding;
    }

    public String getMeta_paddingBc() {
        return meta_paddingBc;
    }

    public void setMeta_paddingBc(String meta_paddingBc) {
        this.meta_paddingBc = meta_paddingBc;
    }

    public String getMeta_parts() {
        return meta_parts;
    }

    public void setMeta_parts(String meta_parts) {
        this.meta_parts = meta_parts;
    }

    public String getMeta_showtext() {
        return meta_showtext;
    }

    public void setMeta_showtext(String meta_showtext) {
        this.meta_showtext = meta_showtext;
    }

    public String getMeta_width() {
        return meta_width;
    }

    public void setMeta_width(String meta_width) {
        this.meta_width = meta_width;
    }

    public String getMobilshow() {
        return mobilshow;
    }

    public void setMobilshow(String mobilshow) {
        this.mobilshow = mobilshow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPkey() {
        return pkey;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public String getPlace_holder() {
        return place_holder;
    }

    public void setPlace_holder(String place_holder) {
        this.place_holder = place_holder;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getPost_password() {
        return post_password;
    }

    public void setPost_password(String post_password) {
        this.post_password = post_password;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getShadow() {
        return shadow;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getThemecolor() {
        return themecolor;
    }

    public void setThemecolor(String themecolor) {
        this.themecolor = themecolor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal_question() {
        return total_question;
    }

    public void setTotal_question(String total_question) {
        this.total_question = total_question;
    }

    public String getValtext() {
        return valtext;
    }

    /**
     * The last setter, again with no trimming or checks, so any whitespace the server sent is
     * kept.
     */
    public void setValtext(String valtext) {
        this.valtext = valtext;
    }

}
