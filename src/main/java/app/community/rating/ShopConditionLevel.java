/*
 * Five business-area rating levels, declared in order from EXCELLENT down to VERY_BAD, each
 * pairing a short Chinese label with a one-sentence Chinese description.
 */
package app.community.rating;

public enum ShopConditionLevel {
	EXCELLENT("优秀", "商圈总体情况非常好，对经营很有利"),
	GOOD("良好", "商圈总体情况较好，对经营较有利"),
	ORDINARY("一般", "商圈总体情况一般，有好有坏"),
	BAD("较差", "商圈总体情况较差，对经营较不利"),
	VERY_BAD("差", "商圈总体情况非常差，对经营很不利");

	private final String title;
	/**
	 * Holds the second constructor argument, the descriptive sentence, not a number.
	 */
	private final String count;

	ShopConditionLevel(String title, String count) {
		this.title = title;
		this.count = count;
	}

	public String getCount() {
		return count;
	}

	public String getTitle() {
		return title;
	}
}
