/*
 * Wraps the top of a level-count hierarchy as a list of root nodes, each of which may nest further
 * children.
 */
package com.norvitor.maintab.model;

import java.io.Serializable;
import java.util.List;

public class MapStoreLevelCountModel implements Serializable {
	private List<MapStoreLevelCountChildModel> industries;

	public List<MapStoreLevelCountChildModel> getIndustries() {
		return industries;
	}

	public void setIndustries(List<MapStoreLevelCountChildModel> industries) {
		this.industries = industries;
	}
}
