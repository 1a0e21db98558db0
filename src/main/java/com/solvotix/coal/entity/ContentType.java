/*
 * Maps the content_type table: each row is a type name with a dictionary code, keyed by a
 * Hibernate increment id, with a fixed serialVersionUID.
 */
package com.solvotix.coal.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 问题类型
 *
 */
@Entity
@Table(name = "content_type")
public class ContentType implements Serializable{

	private static final long serialVersionUID = -5307908281147830816L;

	@Id
	@GeneratedValue(generator = "generator")
	@GenericGenerator(name = "generator", strategy = "increment")
	private Long typeId;
	
	private String typeName;
	
	private String dicCode;//数据字典的字典值
	
	/**
	 * JPA needs this no-argument constructor to build the rows it loads; keep it when adding other
	 * constructors.
	 */
	public ContentType() {
	}
	
	/**
	 * Leaves typeId null so the increment generator sets it when the object is saved.
	 */
	public ContentType(String typeName, String dicCode) {
		this.typeName = typeName;
		this.dicCode = dicCode;
	}

	public Long getTypeId() {
		return typeId;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getDicCode() {
		return dicCode;
	}

	public void setDicCode(String dicCode) {
		this.dicCode = dicCode;
	}

}
