/*
 * JAXB-typed holder that pairs a picture type string with a java.io.File. It only stores and
 * returns the two values and checks neither of them.
 */
package com.dormetia.front.vo;

import java.io.File;

import javax.xml.bind.annotation.XmlType;

@XmlType
public class FrontCebUploadFilePayInfoVo {


	
	private String picType;
	
	private File picFile;

	public String getPicType() {
		return picType;
	}

	public void setPicType(String picType) {
		this.picType = picType;
	}

	public File getPicFile() {
		return picFile;
	}

	public void setPicFile(File picFile) {
		this.picFile = picFile;
	}
	
	
	
	
}
