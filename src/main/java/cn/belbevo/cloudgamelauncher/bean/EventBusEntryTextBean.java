/*
 * Plain mutable holder for three values, a text string and two integer codes, each read and
 * written through its own getter and setter with no checks or defaults.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class EventBusEntryTextBean {
    private String has_text;
    private int event_type;
    private int input_scene;

    public String getHas_text() {
        return has_text;
    }

    public void setHas_text(String has_text) {
        this.has_text = has_text;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public int getInput_scene() {
        return input_scene;
    }

    public void setInput_scene(int input_scene) {
        this.input_scene = input_scene;
    }
}
