/*
 * Fixed set of colleges, each a constant that wraps the display name returned by toString and sent
 * as the college form value.
 */
package com.ralvotor.ccmobile.constants;

public class College {
	private College(String c) {
		college = c;
	}

	public static final College Engineering = new College(
			"College of Engineering");
	public static final College CAS = new College(
			"College of Arts and Sciences");
	public static final College CAFA = new College(
			"College of Architecture and Fine Arts");
	public static final College Education = new College("College of Education");
	public static final College SBE = new College(
			"School of Business and Economics");
	public static final College SHCP = new College(
			"School of Health Care Professions");
	public static final College SLG = new College(
			"School of Law and Governance");

	/**
	 * The empty initializer runs before the constructor body, so each constant still ends up
	 * holding its constructor argument.
	 */
	private String college = "";

	@Override
	public String toString() {
		return college;
	}
}
