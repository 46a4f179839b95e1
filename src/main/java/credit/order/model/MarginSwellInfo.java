/*
 * Groups a min_swell and a max_swell int with a list of MarginLevel entries;
 * CreditOrderRepository.getMarginSwellInfo loads this object.
 */
package credit.order.model;

import java.io.Serializable;
import java.util.List;

public class MarginSwellInfo implements Serializable{
    private int min_swell;
    private int max_swell;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<MarginLevel> margin_levels;

    public List<MarginLevel> getMargin_levels() {
        return margin_levels;
    }

    public int getMax_swell() {
        return max_swell;
    }

    public int getMin_swell() {
        return min_swell;
    }

    public void setMargin_levels(List<MarginLevel> margin_levels) {
        this.margin_levels = margin_levels;
    }

    public void setMax_swell(int max_swell) {
        this.max_swell = max_swell;
    }

    public void setMin_swell(int min_swell) {
        this.min_swell = min_swell;
    }
}
