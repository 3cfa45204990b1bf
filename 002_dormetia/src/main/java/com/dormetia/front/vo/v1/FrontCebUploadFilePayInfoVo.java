/*
 * Describes one picture entry of the upload request as a type string and a File. Both values are
 * compared, hashed and printed by value.
 */
package com.dormetia.front.vo.v1;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.File;

import javax.xml.bind.annotation.XmlType;

@XmlType
public class FrontCebUploadFilePayInfoVo {
	private String picType;

	/**
	 * XStream skips this field when serialising, so picType is the only field in XStream output.
	 */
	@XStreamOmitField
	private File picFile;

	public String getPicType() {
		return this.picType;
	}

	public File getPicFile() {
		return this.picFile;
	}

	public void setPicType(String picType) {
		this.picType = picType;
	}

	public void setPicFile(File picFile) {
		this.picFile = picFile;
	}

	/**
	 * picFile is compared with File.equals, which compares abstract pathnames and not file
	 * contents. Two entries naming the same path are equal even if the file on disk differs.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof FrontCebUploadFilePayInfoVo)) {
			return false;
		} else {
			FrontCebUploadFilePayInfoVo other = (FrontCebUploadFilePayInfoVo) o;
			if (!other.canEqual(this)) {
				return false;
			} else {
				Object this$picType = this.getPicType();
				Object other$picType = other.getPicType();
				if (this$picType == null) {
					if (other$picType != null) {
						return false;
					}
				} else if (!this$picType.equals(other$picType)) {
					return false;
				}

				Object this$picFile = this.getPicFile();
				Object other$picFile = other.getPicFile();
				if (this$picFile == null) {
					if (other$picFile != null) {
						return false;
					}
				} else if (!this$picFile.equals(other$picFile)) {
					return false;
				}

				return true;
			}
		}
	}

	protected boolean canEqual(Object other) {
		return other instanceof FrontCebUploadFilePayInfoVo;
	}

	@Override
	public int hashCode() {
		// With both values null the result is 6061: 102 after picType, then 102 * 59 + 43.
		int PRIME = 59;
		int result = 1;
		Object $picType = this.getPicType();
		result = result * PRIME + ($picType == null ? 43 : $picType.hashCode());
		Object $picFile = this.getPicFile();
		result = result * PRIME + ($picFile == null ? 43 : $picFile.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FrontCebUploadFilePayInfoVo(picType=" + this.getPicType() + ", picFile=" + this.getPicFile() + ")";
	}
}
