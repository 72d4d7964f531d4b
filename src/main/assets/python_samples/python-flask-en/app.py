import os

from flask import Flask

app = Flask(__name__)


@app.route("/")
def index():
    return "Hello from the Flask sample app!"


if __name__ == "__main__":
    app.run(host="127.0.0.1", port=int(os.environ.get("PORT", 5000)))
