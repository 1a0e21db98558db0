/*
 * Maps the CODE table, where each row ties a phone number to a numeric code, a times count and the
 * time the code was obtained, kept as text. The key comes from Hibernate's increment generator.
 */
package com.solvotix.coal.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "CODE")
public class Code {

	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "increment")
	private Long codeId;

	private String phoneNumber;

	private int times;

	private String getCodeTime;

	private int codeValue;

	public Long getCodeId() {
		return codeId;
	}

	public void setCodeId(Long codeId) {
		this.codeId = codeId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getTimes() {
		return times;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	/**
	 * The accessor reads getGetCodeTime because the field itself starts with get; renaming the
	 * field changes both accessors.
	 */
	public String getGetCodeTime() {
		return getCodeTime;
	}

	public void setGetCodeTime(String getCodeTime) {
		this.getCodeTime = getCodeTime;
	}

	public int getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(int codeValue) {
		this.codeValue = codeValue;
	}
}
